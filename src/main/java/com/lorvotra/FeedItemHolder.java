/*
 * A plain holder of one row's views plus the adapter that made it; the view fields are public and
 * start null until code outside this class assigns them.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one feed row of FeedListAdapter so getView looks them up once.
 */
class FeedItemHolder {
    final FeedListAdapter adapter;
    public LinearLayout    container;
    public TextView        titleView;
    public TextView        subtitleView;
    public TextView        descView;
    public ImageView       avatarView;
    public TextView        likeCountView;
    public TextView        commentCountView;
    public ImageView       likeIconView;
    public LinearLayout    bottomContainer;
    public ImageView       separatorView;

    FeedItemHolder(final FeedListAdapter adapter) {
        this.adapter = adapter;
    }
}
