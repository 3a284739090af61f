/*
 * Item click listener that holds a FriendHomeHandler reference but ignores every click, so tapping
 * a row does nothing.
 */
package com.lorvotra;

import android.view.View;
import android.widget.AdapterView;

class NoOpItemClickListener implements AdapterView.OnItemClickListener {
	final FriendHomeHandler host;
	NoOpItemClickListener(FriendHomeHandler host) {
		this.host = host;
	} @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		
	}

}
