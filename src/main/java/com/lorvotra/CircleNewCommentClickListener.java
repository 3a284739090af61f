/*
 * Opens the unread comments screen when the new message bar is tapped.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.circle.CircleIndexActivity;
import com.lorvotra.activity.circle.NeverCheckCommentActivity;

public class CircleNewCommentClickListener implements View.OnClickListener {
    final CircleIndexActivity activity;

    public CircleNewCommentClickListener(CircleIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent newCommentIntent = new Intent(activity.context, NeverCheckCommentActivity.class);
        activity.context.startActivity(newCommentIntent);
        // Once the screen is started, the bar is hidden and AppStateManager's picture count is
        // reset, so the bar and the stored count are cleared together.
        activity.newMessageBar.setVisibility(View.GONE);
        AppStateManager.getInstance().resetPictureCount();
    }
}
