/*
 * Public holder for one switch row's views: container, detail panel, arrow, icon and title.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwitchViewHolder {
	public LinearLayout detailPanel;
	public LinearLayout container;
	public ImageView arrow;
	public ImageView icon;
	public TextView title;
}
