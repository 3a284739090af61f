/*
 * Holds a list row's four child views; ItemAdapter keeps it as the row's tag.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	ImageView checkIcon;
	ImageView image;
	TextView name;
	TextView description;
}
