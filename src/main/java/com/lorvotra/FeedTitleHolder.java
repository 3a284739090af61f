/*
 * Caches the child views of one feed title row, so FeedTitleAdapter looks them up once per
 * inflated row and reuses them whenever the row is recycled.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FeedTitleHolder {
    final FeedTitleAdapter adapter;
    public TextView        titleView;
    public TextView        subtitleView;
    public ImageView       iconView;
    public TextView        timeView;
    public LinearLayout    container;

    /**
     * Views start null; the adapter fills them just after inflating the row.
     */
    FeedTitleHolder(final FeedTitleAdapter adapter) {
        this.adapter=adapter;
        this.titleView = null;
        this.subtitleView = null;
        this.iconView = null;
        this.timeView = null;
        this.container = null;
    }
}
