/*
 * Hides the soft keyboard when the attached view on SelfCommentActivity is tapped, using the root
 * layout's window token, and only while the input method manager reports active.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.SelfCommentActivity;

public class HideKeyboardListener implements View.OnClickListener {
	final SelfCommentActivity activity;

	public HideKeyboardListener(SelfCommentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View v) {
		if (activity.inputMethodManager.isActive()) {
			activity.inputMethodManager.hideSoftInputFromWindow(
					activity.rootLayout.getWindowToken(), 0);
		}
	} 

}
