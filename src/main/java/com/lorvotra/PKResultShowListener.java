/*
 * Passes the activity's resultModel to shareResult, reading it at click time rather than when the
 * listener was built.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.PKGameResultActivity;

/**
 * Shares the match result.
 */
public class PKResultShowListener implements View.OnClickListener {
	final PKGameResultActivity activity;

	public PKResultShowListener(PKGameResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareResult(activity.resultModel);
	}
}
