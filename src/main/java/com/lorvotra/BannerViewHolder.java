/*
 * Groups an icon view and a title view for one list row.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class BannerViewHolder {
	ImageView icon;
	TextView title;
}
