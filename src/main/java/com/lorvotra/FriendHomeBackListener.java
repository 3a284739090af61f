/*
 * Finishes the friend home activity when its back control is tapped, closing that screen.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.FriendHomeActivity;

public class FriendHomeBackListener implements View.OnClickListener {
    final FriendHomeActivity activity;

    public FriendHomeBackListener(FriendHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
