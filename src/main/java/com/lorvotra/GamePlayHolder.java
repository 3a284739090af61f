/*
 * Caches the icon, title and action views of one game-play row, so GamePlayListAdapter looks them
 * up only once per inflated row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class GamePlayHolder {
    final GamePlayListAdapter adapter;
    public ImageView         iconView;
    public TextView          titleView;
   
    public TextView          actionView;

    GamePlayHolder(final GamePlayListAdapter adapter) {
        this.adapter = adapter;
        this.iconView = null;
        this.titleView = null;
       
        this.actionView = null;
    }
}
