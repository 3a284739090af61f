/*
 * Click handler that finishes NewFriendShowActivity, closing that screen when its view is tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.im.NewFriendShowActivity;

public class NewFriendCloseListener implements View.OnClickListener {

    final NewFriendShowActivity activity;

    public NewFriendCloseListener(NewFriendShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
