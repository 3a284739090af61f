/*
 * Caches one row's icon and title views for IconListAdapter2.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class TitleIconHolder {
	ImageView icon;
	TextView title;
}
