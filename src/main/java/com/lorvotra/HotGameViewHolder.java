/*
 * Caches the five views of one hot game row for reuse.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class HotGameViewHolder {
	ImageView cover;
	TextView title;
	ImageView hotBadge;
	TextView desc;
	ImageView starRating;
}
