package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps an activity row's badge, title, cover and end-time views.
 */
class PlayActivityViewHolder extends ViewHolder {
	ImageView typeBadge;
	TextView titleText; 
	ImageView coverImage;
	TextView endTimeText;
}
