/*
 * Caches the icon, title, intro and level views of one pkgame_row, and keeps the adapter that
 * created it.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.TextView;

/*
 * PK View
 */
class PKPlayViewHolder {
	final PKPlayListAdapter owner;
	
	public ImageView icon = null;
	public TextView title = null;
	public TextView intro = null;
	public TextView levelText = null;

	
	PKPlayViewHolder(PKPlayListAdapter owner) {
		this.owner = owner;
		
		icon = null;
		title = null;
		intro = null;
		levelText = null;
	}
}
