/*
 * Opens the tapped friend's profile. It reads the friend user id at the clicked position and
 * starts SelfInfoPageActivity with that id in a Bundle.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lorvotra.activity.circle.SelfInfoPageActivity;
import com.lorvotra.activity.im.ContactActivity;

public class ContactItemClickListener implements AdapterView.OnItemClickListener {

    final ContactActivity activity;
    
    public ContactItemClickListener(ContactActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {     
        
        // The position indexes activity.friends directly, so that list must follow the adapter's
        // row order, and each entry is cast to FriendRequest.
        long userId = ((FriendRequest) activity.friends.get(position)).getFriendUserId();
        Bundle bundle = new Bundle();
        // The id is sent as a string, and the "callback" extra always carries the fixed value
        // "ActActivity".
        bundle.putString("userId", String.valueOf(userId));
        bundle.putString("callback", "ActActivity");
        Intent intent = new Intent(activity, SelfInfoPageActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);        

    }

}
