/*
 * A segmented switch over its inflated children. Each child is entered in items by its view id
 * with a SwitchItem and gets a SwitchTouchListener. select stores the checked id and sets state to
 * that child's index. refresh then clears every pressed look and marks only the checked child
 * selected. After inflation the first child is selected and shown this way.
 */
package com.fenrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvotra.SwitchItem;
import com.lorvotra.SwitchListener;
import com.lorvotra.SwitchTouchListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A segmented switch: each child given in the layout is one item, keyed by its view id. The
 * selected item shows as selected, a pressed one as pressed; state is the selected item's
 * position.
 */
public class MySwitch extends LinearLayout {
	public int checkedId = View.NO_ID;
	public Map items = new HashMap();
	public SwitchListener switchListener;
	public int state = 0;
	public Object data;

	public MySwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Children that share an id, or that have no id, fall into one map entry.
			items.put(Integer.valueOf(child.getId()), new SwitchItem());
			child.setOnTouchListener(new SwitchTouchListener(this));
		}
		if (getChildCount() > 0) {
			select(getChildAt(0).getId());
			refresh();
		}
	}

	/** State 2 looks pressed; any other state looks normal. */
	public void setItemState(int id, int itemState) {
		View item = findViewById(id);
		if (item != null) {
			item.setPressed(itemState == 2);
		}
	}

	public void select(int id) {
		checkedId = id;
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i).getId() == id) {
				// There is no break, so with duplicate ids the last matching index wins. An id
				// matching no child changes checkedId but leaves state as it was.
				state = i;
			}
		}
	}

	public void refresh() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setPressed(false);
			child.setSelected(child.getId() == checkedId);
		}
	}
}
