/*
 * Fixed to one row position when created, it forwards any click to the adapter listener's
 * onSecondaryAction and ignores the target, view and args.
 */
package com.lorvotra;

import android.view.View;

class SecondaryClickListener implements TargetClickListener
{
	final ToDoAdapter adapter;
	final int position;
	
	SecondaryClickListener(ToDoAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onTargetClick(ClickTarget target, View targetView, Object args)
	{
		adapter.listener.onSecondaryAction(position);
	}
}
