package com.lorvotra.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.InputValidator;
import com.lorvotra.R;
import com.lorvotra.RestPassCaptchaWatcher;
import com.lorvotra.RestPassGetBackClickListener;
import com.lorvotra.RestPassHideKeyboardListener;
import com.lorvotra.RestPassSendCodeClickListener;
import com.lorvotra.RestPassSubmitClickListener;
import com.lorvotra.SendCodeCountdown;
import com.lorvotra.StringUtils;
import com.lorvotra.model.User;

/**
 * Reset-password screen for the phone kept in AppStateManager's imei: send a code to it, type the
 * code and the new password twice; ResetPasswordTask then logs in with the new password. The
 * static helpers give its listeners and tasks access to its parts.
 */
public class RestPassActivity extends FullScreenBaseActivity {
	public EditText inputEdit;
	public EditText newPassEdit;
	public EditText affirmPassEdit;
	private Button sendCodeButton;
	private SendCodeCountdown countDownTimer;
	/**
	 * Null until setUser is called; getUser returns null before then.
	 */
	private User user;

	public static Button getSendCodeButton(RestPassActivity activity) {
		return activity.sendCodeButton;
	}

	public static SendCodeCountdown getCountDownTimer(RestPassActivity activity) {
		return activity.countDownTimer;
	}

	public static User getUser(RestPassActivity activity) {
		return activity.user;
	}

	public static void setUser(RestPassActivity activity, User user) {
		activity.user = user;
	}

	public static void showProgressDialog(RestPassActivity activity, String message) {
		activity.showProgress(message);
	}

	public static void showSendingDialog(RestPassActivity activity) {
		activity.showProgress(activity.getString(R.string.registering_send_message));
	}

	/**
	 * The code must be typed, the password valid and typed the same twice; the first failure is
	 * shown.
	 */
	public static boolean checkInput(RestPassActivity activity, String code, String password, String affirm) {
		// The code is only tested for being empty; its content is not checked here.
		if (StringUtils.isEmpty(code)) {
			Toast.makeText(activity, R.string.input_content_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		// A password the validator refuses and a confirmation that differs give the same message.
		// Example: "abc123" with a confirmation of "abc124" fails on equals even when the first is
		// valid.
		if (!new InputValidator().isValidPassword(password) || !password.equals(affirm)) {
			Toast.makeText(activity, R.string.regist_invalid_password, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rest_pass);
		// One manager is shared by the captcha watcher and the background-tap listener.
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		inputEdit = (EditText) findViewById(R.id.captcha_code);
		inputEdit.addTextChangedListener(new RestPassCaptchaWatcher(this, inputManager));
		newPassEdit = (EditText) findViewById(R.id.rest_pass_new);
		affirmPassEdit = (EditText) findViewById(R.id.rest_pass_affirm);

		// 60000 ms in total with 1000 ms ticks gives a 60-second countdown in one-second steps. It
		// is only created here, not started.
		countDownTimer = new SendCodeCountdown(this, 60000L, 1000L);
		sendCodeButton = (Button) findViewById(R.id.rest_pass_send_code);
		sendCodeButton.setOnClickListener(new RestPassSendCodeClickListener(this));

		findViewById(R.id.rest_pass_submit).setOnClickListener(new RestPassSubmitClickListener(this));
		findViewById(R.id.rest_pass_get_back).setOnClickListener(new RestPassGetBackClickListener(this));
		findViewById(R.id.rest_pass_root).setOnClickListener(new RestPassHideKeyboardListener(this, inputManager));
	}
}
