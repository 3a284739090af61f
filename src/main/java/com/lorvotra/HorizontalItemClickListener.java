/*
 * Forwards a click on one child of a HorzontalLinearLayout to the layout's item click listener,
 * using the position and item id fixed at construction and a null parent.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.view.HorzontalLinearLayout;

public class HorizontalItemClickListener implements View.OnClickListener {

    final HorzontalLinearLayout layout;
    final int position;
    final long itemId;

    public HorizontalItemClickListener(HorzontalLinearLayout layout, int position, long itemId) {
        this.layout = layout;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (layout.itemClickListener != null) {
            layout.itemClickListener.onItemClick(null, v, position, itemId);
        }
    }

}
