/*
 * A click records that the guide was shown, then opens LoginUserActivity and finishes the guide so
 * the back button does not return to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.LoginUserActivity;

/**
 * Ends the guide: notes that it was shown and opens the login screen.
 */
public class GuideClickListener implements View.OnClickListener {
	final GuideActivity activity;

	public GuideClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GuideActivity.saveGuideShownStatic(activity);
		activity.startActivity(new Intent(activity, LoginUserActivity.class));
		activity.finish();
	}
}
