package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps a user row's name, avatar and description views for reuse.
 */
class PlayActivityUserViewHolder extends ViewHolder {
	TextView nameText; 
	ImageView avatar;
	TextView descriptionText;
}
