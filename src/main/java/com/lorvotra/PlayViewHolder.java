/*
 * Caches the five views of one play row and keeps a reference to its adapter; the constructor sets
 * every view field to null.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class PlayViewHolder {
    final PlayListAdapter owner;
    
    public ImageView icon;
    public TextView title;
    public TextView subtitle;
    public ImageView actionButton;
    public ImageView badge;
    
    PlayViewHolder(PlayListAdapter adapter) {
        owner = adapter;
        icon = null;
        title = null;
        subtitle=null;
        actionButton =null;
    	badge = null;
    }
}
