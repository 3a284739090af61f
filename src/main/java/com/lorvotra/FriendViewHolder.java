/*
 * Holds the child views of one friend row for FriendListAdapter, so they are looked up once per
 * inflated row and reused on recycling.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class FriendViewHolder {
    final FriendListAdapter adapter;
    public ImageView         avatarView;
    public TextView          nameView;
    public TextView          infoView;
    public TextView          actionView;

    /**
     * Views start null and are assigned by the adapter right after inflation.
     */
    FriendViewHolder(final FriendListAdapter adapter) {
        this.adapter = adapter;
        this.avatarView = null;
        this.nameView = null;
        this.infoView = null;
        this.actionView = null;
    }
}
