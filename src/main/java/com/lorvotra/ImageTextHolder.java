/*
 * Caches the title, icon and subtitle views of one album row for ImageTextAdapter, so they are
 * looked up once per inflated row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextHolder {
    final ImageTextAdapter                adapter;
    public TextView                       titleView;
    public ImageView                      iconView;
    public TextView                       subtitleView;

    /**
     * Views start null; the adapter assigns them right after inflating the row.
     */
    ImageTextHolder(final ImageTextAdapter adapter) {
        this.adapter = adapter;

        this.titleView = null;
        this.iconView = null;
        this.subtitleView = null;
    }
}
