/*
 * Caches the icon, title, subtitle and action views of one props_row, with the PropsListAdapter
 * that created it.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

class PropsViewHolder {
	final PropsListAdapter owner;
	
	public ImageView icon = null;
	public TextView title = null;
	public TextView subtitle = null;
	public TextView actionText = null;
	
	PropsViewHolder(PropsListAdapter owner) {
		this.owner = owner;
		
		icon = null;
		title = null;
		subtitle = null;
		actionText = null;
	}
}
