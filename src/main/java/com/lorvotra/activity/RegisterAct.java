package com.lorvotra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvotra.AppStateManager;
import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.InputValidator;
import com.lorvotra.R;
import com.lorvotra.RegisterHideKeyboardListener;
import com.lorvotra.RegisterLoginClickListener;
import com.lorvotra.RegisterSendCodeTask;
import com.lorvotra.RegisterSubmitClickListener;
import com.lorvotra.RegisterToWelcomeClickListener;

/**
 * Registration by phone: a valid mobile number is checked with the server
 * (RegisterSendCodeTask), which then leads to the code screen. The static helpers serve its
 * listeners.
 */
public class RegisterAct extends FullScreenBaseActivity {
	public InputMethodManager inputMethodManager;
	public EditText phoneEdit;

	/**
	 * An empty or invalid number is refused with a message.
	 */
	public static boolean checkInput(RegisterAct activity) {
		// The raw text is checked without trimming, so leading or trailing spaces reach
		// InputValidator as typed.
		String phone = activity.phoneEdit.getText().toString();
		// The empty case is tested first, so it gets its own message instead of the invalid-number
		// one.
		if (phone.length() == 0) {
			Toast.makeText(activity, R.string.welcome_phone_empty, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!new InputValidator().isValidMobile(phone)) {
			Toast.makeText(activity, R.string.welcome_phone_error, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * The phone is kept where the code screen's tasks read it (AppStateManager's imei, as
	 * GetBackPassPhoneWatcher does for RestPassActivity), then checked with the server.
	 */
	public static void submitRegister(RegisterAct activity) {
		AppStateManager.getInstance().setImei(activity.phoneEdit.getText().toString());
		// There is no check here; the number is validated only if checkInput ran before this call.
		new RegisterSendCodeTask(activity, activity.phoneEdit.getText().toString()).execute();
	}

	/**
	 * Leaves for the login screen.
	 */
	public void loginView(View view) {
		// finish() removes the registration screen, so going back from the login screen does not
		// return here.
		startActivity(new Intent(this, LoginUserActivity.class));
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Kept in a public field so listeners given this activity can use it.
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		phoneEdit = (EditText) findViewById(R.id.register_phone);
		// Taps on the root layout, outside the input, go to this listener.
		findViewById(R.id.register_root).setOnClickListener(new RegisterHideKeyboardListener(this));
		findViewById(R.id.register_submit).setOnClickListener(new RegisterSubmitClickListener(this));
		findViewById(R.id.register_login).setOnClickListener(new RegisterLoginClickListener(this));
		findViewById(R.id.register_back).setOnClickListener(new RegisterToWelcomeClickListener(this));
	}
}
