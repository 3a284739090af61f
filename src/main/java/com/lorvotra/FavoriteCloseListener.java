/*
 * Finishes MyFavoriteActivity when its close view is clicked, without setting any result.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.MyFavoriteActivity;

public class FavoriteCloseListener implements View.OnClickListener {
	final MyFavoriteActivity activity;

	public FavoriteCloseListener(MyFavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
