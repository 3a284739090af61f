/*
 * Closes NeverCheckCommentActivity when the attached view is clicked, by finishing the activity
 * without setting any result.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.NeverCheckCommentActivity;

public class CommentCloseListener implements View.OnClickListener {
	final NeverCheckCommentActivity activity;

	public CommentCloseListener(NeverCheckCommentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onClick(View v) {
		activity.finish();  
	} 

}
