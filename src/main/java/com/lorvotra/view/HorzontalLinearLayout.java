/*
 * Holds no adapter and no data observer: setAdapter copies views once. Later changes to the
 * adapter do not show until the caller rebuilds the layout.
 */
package com.lorvotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lorvotra.HorizontalItemClickListener;
import com.lorvotra.IconListAdapter2;

/**
 * A LinearLayout that adds one view per adapter item (after the views it already holds; callers
 * clear it first) and reports a click on an item to the item click listener.
 */
public class HorzontalLinearLayout extends LinearLayout {

	public AdapterView.OnItemClickListener itemClickListener;

	public HorzontalLinearLayout(Context context) {
		super(context);
	}

	public HorzontalLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(BaseAdapter adapter) {
		for (int i = 0; i < adapter.getCount(); i++) {
			// convertView is null, so every item gets a new view.
			View item = adapter.getView(i, null, this);
			// The listener is given the item's position and id at the moment it is built; it
			// passes them on to itemClickListener.
			item.setOnClickListener(new HorizontalItemClickListener(this, i, adapter.getItemId(i)));
			addView(item);
		}
	}

	public void setItemAdapter(IconListAdapter2 adapter) {
		setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}
}
