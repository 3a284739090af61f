/*
 * Edits a single profile field named by the "paremeter" extra, which UserSelfInfoActivity sets
 * along with a title and the current value. onCreate reads the extras and finds the input and
 * gender views. initInputView then shows either the gender radio group or a text field with a
 * length or type limit, and wires the back button to a listener that carries the edit.
 * validateInputFor exposes the per-field check, which shows a toast when a value is rejected.
 */
package com.lorvotra.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.GenderRadioClickListener;
import com.lorvotra.R;
import com.lorvotra.UserSelfInfoUpdateSaveClickListener;
import com.lorvotra.StringUtils;
import com.lorvotra.InputValidator;

public class UserSelfInfoUpdateActivity extends FullScreenBaseActivity {
	
	public EditText inputField;
	RadioGroup genderGroup;
	/**
	 * Read once from the intent in onCreate. Each is null when its extra is absent.
	 */
	private String titleText;
	private String parameterName;
	private String userInfo;
	public Context context3;
	
	private void initInputView() {
		TextView title = (TextView)findViewById(R.id.titleleft_title);
		title.setText(titleText);
		ImageView view = (ImageView)findViewById(R.id.titlebar_main_refresh);
		view.setVisibility(View.INVISIBLE);
		// For Gender the text field is hidden and the radio group shown. Only "F" checks female,
		// so an empty or any other value checks male. The back button gets
		// GenderRadioClickListener with the female button.
		if ("Gender".equals(parameterName)) {
			inputField.setVisibility(View.GONE);
			genderGroup.setVisibility(View.VISIBLE);
			RadioButton male, female;
			male = (RadioButton) findViewById(R.id.gender_male);
			female = (RadioButton) findViewById(R.id.gender_female);
			if(StringUtils.isEqual("F", userInfo)){
				female.setChecked(true);
			}else {
				male.setChecked(true);
			}
			view = (ImageView)findViewById(R.id.titlebar_main_back);
			view.setImageResource(R.drawable.ic_action_previous_item);
			view.setOnClickListener(new GenderRadioClickListener(this,female));	
		} else
		if(!"Birthday".equals(parameterName)) {
			// Filters are set before setText, so an existing value longer than the limit is cut (a
			// 15-character title shows its first 12).
			applyInputFilter();
			inputField.setHint(titleText);
			inputField.setText(userInfo);
			view = (ImageView)findViewById(R.id.titlebar_main_back);
			view.setImageResource(R.drawable.ic_action_previous_item);
			view.setOnClickListener(new UserSelfInfoUpdateSaveClickListener(this));
		}
	}
	
	private void applyInputFilter() {
		// Length limits are 12 characters for Title, 28 for Signature and 25 for TrueName.
		if(StringUtils.isEqual("Title", parameterName)) {
			int length = 12;
			InputFilter[] filters = {new InputFilter.LengthFilter(length)};
			inputField.setFilters(filters);
		} else if (StringUtils.isEqual("Signature", parameterName)) {
			int length = 28;
			InputFilter[] filters = {new InputFilter.LengthFilter(length)};
			inputField.setFilters(filters);
		} else if (StringUtils.isEqual("TrueName", parameterName)) {
			int length = 25;
			InputFilter[] filters = {new InputFilter.LengthFilter(length)};
			inputField.setFilters(filters);
		} else if (StringUtils.isEqual("Email", parameterName)) {
			// Email only changes the input type. Address gets no limit.
			inputField.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		} else if (StringUtils.isEqual("Address", parameterName)) {
		}
	}
	public static String getUserInfo(UserSelfInfoUpdateActivity self) {
		return self.userInfo;
	}
	public static String getParameterName(UserSelfInfoUpdateActivity self) {
		return self.parameterName;
	}
	
	public static boolean validateInputFor(UserSelfInfoUpdateActivity self,String UserInfo) {
		return self.validateInput(UserInfo);
	}
	private boolean validateInput(String UserInfo) {
		boolean result = true;
		InputValidator validator = new InputValidator();
		// Title, TrueName and Email go to InputValidator, and Signature and Address always pass.
		// Any other name, such as "Gender" or "Birthday", fails and shows the improper-input
		// toast.
		if (StringUtils.isEqual("Title", parameterName)) {
			result = validator.validateTitle(UserInfo);
		} else if (StringUtils.isEqual("Signature", parameterName)) {
			result = true;
		} else if (StringUtils.isEqual("TrueName", parameterName)) {
			result = validator.validateTrueName(UserInfo);
		} else if (StringUtils.isEqual("Email", parameterName)) {
			result = validator.validateEmail(UserInfo);
		} else if (StringUtils.isEqual("Address", parameterName)) {
			result = true;
		} else {
			result = false;
		}
		if (!result) {
			Toast.makeText(this, getResources().getString(R.string.user_update_improper), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selfinfo_update);
		context3 = this;
		Intent intent = getIntent();
		titleText = intent.getStringExtra("title");
		parameterName = intent.getStringExtra("paremeter");
		userInfo = intent.getStringExtra("userInfo");
		
		// Both views are found before initInputView, which uses them.
		inputField = (EditText) findViewById(R.id.item_update_input);
		genderGroup = (RadioGroup) findViewById(R.id.gender_group);
		initInputView();
	}
	
}
