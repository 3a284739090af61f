/*
 * Collects a mobile number and checks it before the registration flow continues. onCreate reads
 * the "type" extra and the shared user, then wires the next and cancel listeners. The static
 * validateMobile wrapper lets the listener classes run the private check, which shows a toast
 * whenever the number is rejected.
 */
package com.lorvotra.activity.dialog;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvotra.FullScreenBaseActivity;
import com.lorvotra.MobileCancelClickListener;
import com.lorvotra.MobileNextClickListener;
import com.lorvotra.InputValidator;
import com.lorvotra.R;
import com.lorvotra.model.Constant;
import com.lorvotra.model.User;

/**
 * 检测手机号码是否合法，否则提示错误
 */

public class RegMobileDialog extends FullScreenBaseActivity
{

	ImageView backButton;
	TextView tipText;
	public EditText mobileInput;

	User currentUser = null;
	int dialogType = 1;

	private void setupViews()
	{
		TextView titleText = (TextView) findViewById(R.id.action_bar_title);
		titleText.setText(R.string.reg_mobile_title);

		ImageButton cancelButton = (ImageButton) findViewById(R.id.action_bar_left_btn);
		cancelButton.setOnClickListener(new MobileCancelClickListener(this));

		// Type 3 replaces the tip with the activation notice in opaque red (alpha FF, red FF,
		// green and blue 00).
		if (dialogType == 3)
		{
			tipText.setText(R.string.reg_activate_tip);
			tipText.setTextColor(0xFFFF0000);
		}
	}

	public static boolean validateMobile(RegMobileDialog target, String mobile)
	{
		return target.isValidMobile(mobile);
	}

	/**
	 * Returns the validator's result unchanged. Null or empty input toasts mob_empty and returns
	 * false, and a value the validator rejects toasts mob_invalid and also returns false.
	 */
	private boolean isValidMobile(String mobile)
	{
		boolean hasProblem = false;

		if ("".equals(mobile) || mobile == null)
		{
			Toast.makeText(this, getResources().getString(R.string.mob_empty), Toast.LENGTH_SHORT).show();
		}
		else
		{
			InputValidator validator = new InputValidator();

			hasProblem = validator.checkMobile(mobile);
			if (!hasProblem)
			{

				Toast.makeText(this, getResources().getString(R.string.mob_invalid), Toast.LENGTH_SHORT).show();
			}
		}

		return hasProblem;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dlg_reg_bindmob);

		// Defaults to 1 when the extra is absent; of the possible values, only 3 changes the view.
		dialogType = getIntent().getIntExtra("type", 1);

		currentUser = Constant.user;

		tipText = (TextView) findViewById(R.id.error_message);
		mobileInput = (EditText) findViewById(R.id.mobile_input);

		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(new MobileNextClickListener(this));

		setupViews();
	}

}
