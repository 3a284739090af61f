/*
 * Collects and checks a phone number entered on this screen. onCreate clears the stored IMEI in
 * AppStateManager, keeps the activity as context, gets the input method manager and wires the root
 * layout, back button, clear button and a text watcher to listener classes that each receive this
 * activity. The static getters and checkInput expose the root layout, the phone field and the
 * validation to code outside the class.
 */
package com.lorvotra.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.AppStateManager;
import com.lorvotra.GetBackPassBackClickListener;
import com.lorvotra.GetBackPassClearClickListener;
import com.lorvotra.GetBackPassPhoneWatcher;
import com.lorvotra.GetBackPassRootClickListener;
import com.lorvotra.InputValidator;
import com.lorvotra.R;

public class GetBackPassActivity extends Activity {

	private EditText phoneInput;
	private String inputText = "";
	private ImageView clearButton;
	private TextView titleView;
	private ImageButton backButton;
	public Context context;
	public InputMethodManager inputMethodManager;
	private RelativeLayout rootLayout;

	public static RelativeLayout getRootLayout(GetBackPassActivity getBackPassActivity) {
		return getBackPassActivity.rootLayout;
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.main_top_title);
		titleView.setText(getResources().getString(R.string.fetch_password_input_phone));

		backButton = (ImageButton) findViewById(R.id.top_back_switch);		
		backButton.setOnClickListener(new GetBackPassBackClickListener(this));
		
		phoneInput = (EditText) findViewById(R.id.account_name);	
		clearButton = (ImageView) findViewById(R.id.delete_account_button);	
		clearButton.setOnClickListener(new GetBackPassClearClickListener(this));
		
		phoneInput.addTextChangedListener(new GetBackPassPhoneWatcher(this));
	
	}
	
	/**
	 * Static entry point so code outside the class can run the private validatePhone, with its
	 * toasts.
	 */
	public static boolean checkInput(GetBackPassActivity getBackPassActivity,String text){
		return getBackPassActivity.validatePhone(text);		
	}
	private boolean validatePhone(String text) {
		boolean validatePhone = false;

		// "".equals is null-safe, so a null text also reaches the else branch: null or "" shows
		// the empty toast and returns false, while text the validator rejects shows the error
		// toast and returns false.
		if (!"".equals(text) && text != null) {
			validatePhone = new InputValidator().isPhoneNumber(text);
			if (!validatePhone) {
				Toast.makeText(this, getResources().getString(
						R.string.fetch_password_input_phone_error),
						Toast.LENGTH_SHORT).show();
			}
		} else {

			Toast.makeText(this, getResources().getString(
					R.string.fetch_password_input_phone_empty),
					Toast.LENGTH_SHORT).show();
		}
		return validatePhone;
	}
	
	public static EditText getPhoneInput(GetBackPassActivity getBackPassActivity){
		return getBackPassActivity.phoneInput;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.get_back_password_view);

		// Set before any listener is created, so every listener built below sees a non-null
		// context.
		context = this;
		// The stored IMEI is cleared every time this screen is created.
		AppStateManager.getInstance().setImei(null);
		
		rootLayout = (RelativeLayout) this.findViewById(R.id.get_back_password_root_layout);
			
		inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		rootLayout.setOnClickListener(new GetBackPassRootClickListener(this));

		initViews();
	}
}
