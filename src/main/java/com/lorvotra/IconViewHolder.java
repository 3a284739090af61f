/*
 * Holds the icon view of one IconListAdapter cell.
 */
package com.lorvotra;

import android.widget.ImageView;

class IconViewHolder {
    final IconListAdapter adapter;
    public ImageView iconView;
    
    IconViewHolder(final IconListAdapter adapter) {
        this.adapter = adapter;
        
    }
}
