/*
 * The activity serves only as the Intent's Context and as the starter; the clicked view is ignored
 * and no extras are sent, so the page gets nothing passed in.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.IndexTabActivity;
import com.lorvotra.activity.SelfInfoActivity;

/**
 * The index home's left header button: opens the player's own page.
 */
public class IndexLeftClickListener implements View.OnClickListener {

	final IndexTabActivity activity;

	public IndexLeftClickListener(IndexTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, SelfInfoActivity.class));
	}
}
