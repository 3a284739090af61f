/*
 * Holds the child views of one feed row so FeedListAdapter2 can rebind a recycled row without
 * looking them up again.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class FeedViewHolder {
	ImageView icon = null;
	TextView title = null;
	TextView subtitle = null;
	
	TextView commentText = null;
	ImageView commentIcon = null;
	ImageView likeIcon = null;
	TextView dateText = null;
	TextView summaryText = null;
}
