/*
 * Click handler on the short-code screen that switches to RegisterAct and finishes the current
 * screen, so back does not return to it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.RegisterAct;
import com.lorvotra.activity.VerifyShortCodeActivity;

public class VerifyRegisterClickListener implements View.OnClickListener {

	final VerifyShortCodeActivity activity;

	public VerifyRegisterClickListener(VerifyShortCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, RegisterAct.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
