package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.UserSelfInfoActivity;

public class UserSelfInfoPhotoClickListener implements View.OnClickListener {

	final UserSelfInfoActivity activity;

	public UserSelfInfoPhotoClickListener(UserSelfInfoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the photo sheet owned by imageHelper; this listener starts no upload itself.
		activity.imageHelper.showPickerDialog();
	}
}
