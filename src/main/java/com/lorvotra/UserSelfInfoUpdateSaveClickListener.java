/*
 * Saves an edited field: unchanged input closes the screen at once, and otherwise input that
 * passes validation is sent through UserInfoUpdateTask.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.UserSelfInfoUpdateActivity;

public class UserSelfInfoUpdateSaveClickListener implements View.OnClickListener {

	final UserSelfInfoUpdateActivity activity;

	public UserSelfInfoUpdateSaveClickListener(
			UserSelfInfoUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String inputValue = activity.inputField.getText().toString();

		String currentInfo = UserSelfInfoUpdateActivity.getUserInfo(activity);

		// The comparison is exact, so added whitespace or a change of case counts as an edit and
		// goes through validation; invalid input leaves the screen open.
		if (currentInfo.equals(inputValue)) {
			activity.finish();

		} else {

			if (UserSelfInfoUpdateActivity.validateInputFor(activity,
					inputValue)) {
				new UserInfoUpdateTask(activity, inputValue).execute();
			}
		}
	}
}
