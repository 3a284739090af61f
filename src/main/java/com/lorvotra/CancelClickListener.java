/*
 * Cancel click handler for SelfCommentActivity: it sets RESULT_CANCELED before finishing, so the
 * calling screen receives a cancelled result.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class CancelClickListener implements View.OnClickListener {
	final SelfCommentActivity activity;

	public CancelClickListener(SelfCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.setResult(activity.RESULT_CANCELED);
		activity.finish();
	}

}
