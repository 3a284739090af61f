/*
 * Click handler whose only effect is asking SelfInfoActivity to show its photo sheet for this
 * activity.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;

public class SelfInfoEditClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoEditClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SelfInfoActivity.showPhotoSheetFor(activity);
	}
}
