/*
 * Opens FriendHomeActivity for the activity's current user, passing the user's id and title as
 * string extras in a bundle.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.circle.FriendHomeActivity;

public class SelfInfoFriendHomeClickListener implements View.OnClickListener {
    
    final SelfInfoActivity activity;

    public SelfInfoFriendHomeClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The numeric id is sent as text, so 42 becomes "42", and the receiver has to read it with
        // getString rather than getLong.
        bundle.putString("userId", Long.toString(activity.currentUser.userId));
        bundle.putString("userTitle", activity.currentUser.title);
        Intent intent = new Intent(activity, FriendHomeActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
