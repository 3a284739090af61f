/*
 * Caches a row's image and caption views for HomeImageAdapter rows.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class HomeViewHolder {
	ImageView icon;
	TextView title;
}
