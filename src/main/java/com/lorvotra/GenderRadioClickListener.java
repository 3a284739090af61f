/*
 * Turns a click on the radio button into a server update through UserInfoUpdateTask, under the
 * activity's current parameter name.
 */
package com.lorvotra;

import android.view.View;
import android.widget.RadioButton;

import com.lorvotra.activity.UserSelfInfoUpdateActivity;

public class GenderRadioClickListener implements View.OnClickListener {
	final UserSelfInfoUpdateActivity activity;
	final RadioButton genderButton;

	public GenderRadioClickListener(UserSelfInfoUpdateActivity activity,
			RadioButton genderButton) {
		this.activity = activity;
		this.genderButton = genderButton;
	}

	@Override
	public void onClick(View v) {

		// A checked genderButton sends "F" and an unchecked one sends "M", so this single button
		// decides both codes.
		String gender = "M";
		boolean isChecked = genderButton.isChecked();
		if (isChecked) {
			gender = "F";
		} else {
			gender = "M";
		}

		new UserInfoUpdateTask(activity, gender).execute();
	}

}
