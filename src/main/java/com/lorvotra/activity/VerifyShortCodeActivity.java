/*
 * Shows a screen where the user types a six-digit verification code. onCreate sets up keyboard
 * hiding on the root layout and a MediaPlayer with a play button, then initViews wires the title,
 * back button, voice button, a countdown timer and a submit button that starts out unclickable.
 * initViews then shows a progress dialog and starts a voice-verify task and a short-message task
 * one after the other. Helper listener and task classes receive this activity and reach its
 * private members through the static forwarders. A voice response, once applied, fills shortCodeNo
 * and voiceUrl, and onDestroy releases the player.
 */
package com.lorvotra.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.HideKeyboardClickListener;
import com.lorvotra.R;
import com.lorvotra.RegisterUserTask;
import com.lorvotra.ResendCodeClickListener;
import com.lorvotra.ResendCountdownTimer;
import com.lorvotra.SendShortMessageTask;
import com.lorvotra.ShortCodeSubmitListener;
import com.lorvotra.VerifyRegisterClickListener;
import com.lorvotra.VoicePlaybackCompletionListener;
import com.lorvotra.VoicePlayToggleClickListener;
import com.lorvotra.VoiceVerifyTask;
import com.lorvotra.model.RespBaseModel;
import com.lorvotra.model.RespVoiceVerifyModel;

public class VerifyShortCodeActivity extends FullScreenBaseActivity {

	public ProgressDialog progressDialog3;
	/**
	 * shortCodeNo and voiceUrl stay null until applyVoiceResponse stores a voice response.
	 */
	public String shortCodeNo = null;
	public String voiceUrl = null;
	public boolean canSend = true;

	private TextView titleText;
	private ImageButton backButton;
	private ImageView voiceButton;
	private Button submitButton;
	private ResendCountdownTimer countDownTimer;
	private EditText codeInput;

	public Context context4;
	public RelativeLayout rootLayout;

	// **播放
	private ImageView voicePlayButton;
	private MediaPlayer mediaPlayer;

	/**
	 * The static helpers up to getCountDownTimer each just return a private field or call a
	 * private method, so classes holding this activity can reach them.
	 */
	public static ImageView getVoicePlayButton(VerifyShortCodeActivity activity) {
		return activity.voicePlayButton;
	}

	/**
	 * saveVoiceResult casts the response to RespVoiceVerifyModel, so passing any other
	 * RespBaseModel subtype throws ClassCastException.
	 */
	public static void applyVoiceResponse(VerifyShortCodeActivity activity, RespBaseModel responseValue) {
		activity.saveVoiceResult(responseValue);
	}

	/**
	 * Runs checkPhoneNumber, which checks the entered code rather than a phone number and shows a
	 * toast when the check fails.
	 */
	public static boolean validateInput(VerifyShortCodeActivity activity, String s) {
		return activity.checkPhoneNumber(s);
	}

	public static MediaPlayer getMediaPlayer(VerifyShortCodeActivity activity) {
		return activity.mediaPlayer;
	}

	public static void showWaitDialog(VerifyShortCodeActivity activity) {
		activity.showProgressDialog();
	}

	public static Button getSubmitButton(VerifyShortCodeActivity activity) {
		return activity.submitButton;
	}

	public static ResendCountdownTimer getCountDownTimer(VerifyShortCodeActivity activity) {
		return activity.countDownTimer;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_verify_code);
		// context4 refers to this activity itself.
		context4 = this;

		rootLayout = (RelativeLayout)findViewById(R.id.common_root_layout);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 找到对应的服务
        // A tap on the root layout goes to a listener given the input method service, so tapping
        // outside the field can hide the keyboard.
        rootLayout.setOnClickListener( new HideKeyboardClickListener(this, imm) );

		// **语音播放
		mediaPlayer = new MediaPlayer();
		// The completion listener is attached before any clip can play, so it is notified whenever
		// playback reaches its end.
		mediaPlayer
				.setOnCompletionListener(new VoicePlaybackCompletionListener(
						this));
		voicePlayButton = (ImageView) findViewById(R.id.play_image_button);
		voicePlayButton.setOnClickListener( new VoicePlayToggleClickListener(this) );

		initViews();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		// --title
		titleText = (TextView) this.findViewById(R.id.base_common_title);
		titleText.setText("验证码");

		// --backButton
		backButton = (ImageButton) findViewById(R.id.base_common_back_button);
		backButton.setOnClickListener(new VerifyRegisterClickListener(this));

		// --中间输入框区域
		codeInput = (EditText) findViewById(R.id.input_phone_number);

		// --语音验证
		voiceButton = (ImageView) findViewById(R.id.send_voice_button);
		voiceButton.setOnClickListener(new ShortCodeSubmitListener(this));

		// Runs for 60000 ms and ticks every 1000 ms, giving 60 one-second ticks.
		countDownTimer = new ResendCountdownTimer(this, 60000L, 1000L);

		// --Submit button
		submitButton = (Button) findViewById(R.id.input_phone_sumbit);
		submitButton.setOnClickListener(new ResendCodeClickListener(this));
		// The submit button starts unclickable, and nothing in this class makes it clickable
		// again.
		submitButton.setClickable(false);

		// 发送短信并获取语音验证码
		showProgressDialog();

		// Neither task waits for the other to finish before the next starts.
		VoiceVerifyTask voiceVerifyTask = new VoiceVerifyTask(this);
		voiceVerifyTask.execute();

		SendShortMessageTask sendShortMessageTask = new SendShortMessageTask(this);
		sendShortMessageTask.execute();

	}


	/*
	 * 在这里保存真实的短信ID号码
	 */
	private void saveVoiceResult(RespBaseModel responseValue) {
		RespVoiceVerifyModel voiceMessageResultModel = (RespVoiceVerifyModel) responseValue;
		shortCodeNo = voiceMessageResultModel.getNo();
		voiceUrl = voiceMessageResultModel.getVoiceUrl();
	}

	/**
	 * 弹出等待框
	 *
	 */
	private void showProgressDialog() {
		String messageText = getResources().getString(
				R.string.registering_send_message);
		String title = "提示";

		// Each call creates a new dialog and replaces the one held in progressDialog3.
		progressDialog3 = ProgressDialog.show(this, title, messageText);
		progressDialog3.setCancelable(true);
	}

	@Override
	public void onDestroy() {
		// After release the field is set to null, so getMediaPlayer returns null once the activity
		// is destroyed.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Despite its name, this starts RegisterUserTask with the given number.
	 */
	public void sendVoiceCode(String phoneNumber) {
		RegisterUserTask registerUserTask = new RegisterUserTask(this, phoneNumber);
		registerUserTask.execute();
	}

	/**
	 * 检查验证码
	 *
	 * @param s验证码
	 */
	private boolean checkPhoneNumber(String s) {
		// "".equals(null) is false, so a null input is caught by the second test and never reaches
		// s.matches.
		if ("".equals(s) || s == null) {

			Toast.makeText(this, getResources().getString(R.string.input_content_empty)
					,
					Toast.LENGTH_SHORT).show();
			return false;
		}

		// The input is the code sent by SMS or voice (six digits, see RestPassCaptchaWatcher), not a
		// mobile number. A malformed code gets a different message from empty input.
		boolean result = s.matches("\\d{6}");
		// For example, "12345" or "12a456" shows input_mobile_valid and returns false, while
		// "123456" passes and returns true.
		if (!result) {

			Toast.makeText(this, getResources().getString(R.string.input_mobile_valid),
					Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}


}
