/*
 * Opens ActActivity for a tapped row in NeverCheckCommentActivity and passes that comment's
 * picture id as the long extra "artId".
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.circle.NeverCheckCommentActivity;

public class CommentItemClickListener implements AdapterView.OnItemClickListener {
	final NeverCheckCommentActivity activity;

	public CommentItemClickListener(NeverCheckCommentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the activity's comment list directly, so this relies on the list and
		// the adapter rows having the same order and count.
		long pictureId = NeverCheckCommentActivity.getCommentList(activity)
				.get(position).getPictureId();
		Intent intent = new Intent(activity, ActActivity.class);
		intent.putExtra("artId", pictureId);
		activity.startActivity(intent);
	} 

}
