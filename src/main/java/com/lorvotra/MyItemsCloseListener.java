/*
 * Ignores the clicked view and finishes the items activity, so any button wired to it acts as
 * back.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.game.MyItemsActivity;

/**
 * Closes the items screen.
 */
public class MyItemsCloseListener implements View.OnClickListener {
	final MyItemsActivity activity;

	public MyItemsCloseListener(MyItemsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
