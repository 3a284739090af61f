/*
 * Fixed to one row position when created, it forwards any click to the adapter listener's
 * onPrimaryAction and ignores the target, view and args.
 */
package com.lorvotra;

import android.view.View;

class PrimaryClickListener implements TargetClickListener
{
	final ToDoAdapter adapter;
	
	final int position;
	
	PrimaryClickListener(ToDoAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onTargetClick(ClickTarget target, View targetView, Object args)
	{
		adapter.listener.onPrimaryAction(position);
	}
}
