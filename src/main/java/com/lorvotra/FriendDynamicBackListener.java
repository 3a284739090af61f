/*
 * Finishes the friend dynamic activity when its back control is tapped, closing that screen.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.circle.FriendDynamicActivity;

public class FriendDynamicBackListener implements View.OnClickListener {
    final FriendDynamicActivity activity;

    public FriendDynamicBackListener(FriendDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
