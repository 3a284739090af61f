/*
 * Click handler that starts MyFavoriteActivity with no extras; the self-info screen is not
 * finished, so it stays beneath it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.circle.MyFavoriteActivity;

public class SelfInfoFavoriteClickListener implements View.OnClickListener {

	final SelfInfoActivity activity;

	public SelfInfoFavoriteClickListener(SelfInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onClick(View v) {

		Intent i = new Intent(activity, MyFavoriteActivity.class);
		activity.startActivity(i);
	}
}
