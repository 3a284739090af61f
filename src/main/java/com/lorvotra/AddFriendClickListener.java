/*
 * Handles a click on a friend row's action view by hiding that view and starting a background
 * add-friend request for the friend id fixed when the listener was made.
 */
package com.lorvotra;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener {
    final FriendListAdapter adapter;
    int                     friendId = 0;

    AddFriendClickListener(final FriendListAdapter adapter, int friendId) {
        this.adapter = adapter;
        this.friendId = friendId;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The view is hidden before the request starts so it cannot be tapped again while the
            // request runs; the task makes it visible again only if the request fails.
            case R.id.listDetailItemAction:
                view.setVisibility(View.GONE);
                new AddFriendTask(adapter, view, friendId).execute();
                break;

            default:
                break;
        }
    }

}
