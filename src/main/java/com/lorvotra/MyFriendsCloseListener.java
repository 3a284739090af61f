/*
 * Click handler that finishes MyFriendsActivity, closing that screen when its view is tapped.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.im.MyFriendsActivity;

public class MyFriendsCloseListener implements View.OnClickListener {

    final MyFriendsActivity activity;

    public MyFriendsCloseListener(MyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
