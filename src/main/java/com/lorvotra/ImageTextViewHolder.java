/*
 * Caches the icon and two text views of one thumb_item_list row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextViewHolder {
	ImageView icon = null;
	TextView title = null;
	TextView subtitle = null;
}
