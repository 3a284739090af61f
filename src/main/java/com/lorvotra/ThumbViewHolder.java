/*
 * Caches the icon and two text views of one friend thumbnail row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class ThumbViewHolder {
	ImageView icon = null;
	TextView title = null;
	TextView subtitle = null;
}
