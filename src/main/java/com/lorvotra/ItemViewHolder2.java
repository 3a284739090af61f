/*
 * Caches a row's icon and title and keeps a reference to its adapter.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder2 {
    final ItemListAdapter owner;
    
    ItemViewHolder2(ItemListAdapter adapter) {
        owner = adapter;
    }
    
	ImageView icon;
	TextView title;
}
