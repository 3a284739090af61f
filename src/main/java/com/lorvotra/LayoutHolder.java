/*
 * Holds the views of one MessageListAdapter row together with that adapter; every view slot starts
 * null until it is assigned.
 */
package com.lorvotra;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class LayoutHolder
{
	public LinearLayout container;
	public TextView nameView;
	public ImageView iconView;
	public TextView timeView;
	public TextView contentView;

	final MessageListAdapter host;
	
	LayoutHolder(MessageListAdapter host)
	{
		this.host = host;
		
		container = null;
		nameView = null;
		iconView = null;
		timeView = null;
		contentView = null;
	}
}
