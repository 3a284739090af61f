/*
 * Gives each list row its pressed look and its tap behaviour. A press shows the pressed background
 * with white text, and a release or cancel restores it. On release in CheckBox mode the item's
 * value is toggled in the dialog's selectedIds and the icon is swapped to match. Each release is
 * then passed to the adapter's item click listener.
 */
package com.lorvotra;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemTouchListener implements View.OnTouchListener {

	final ItemAdapter owner;

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		TextView name = (TextView) v.findViewById(11);
		TextView description = (TextView) v.findViewById(13);
		ImageView check = (ImageView) v.findViewById(12);
		// The row must have been built by ItemAdapter.getView, which stores the position in this
		// tag.
		int pos = (Integer) name.getTag();
		TextValueItem item = (TextValueItem) owner.items.get(pos);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundResource(R.drawable.selectable_background_p);
			name.setTextColor(Color.WHITE);
			description.setTextColor(Color.WHITE);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setBackgroundResource(R.drawable.selectable_background);
			name.setTextColor(Color.BLACK);
			description.setTextColor(Color.GRAY);
		}
		// A release counts here even off the row, since no bounds check is made.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (owner.owner.mode == SelectionMode.CheckBox) {
				if (owner.owner.selectedIds.contains(item.getValue())) {
					check.setImageResource(UiDrawables.checkUnchecked);
					owner.owner.selectedIds.remove(item.getValue());
				} else {
					check.setImageResource(UiDrawables.checkChecked);
					owner.owner.selectedIds.add(item.getValue());
				}
			}
			Logger.log("position=" + pos);
			owner.itemClickListener.onItemClick(item, pos, v);
		}

		// Returning true keeps the gesture's later events, including ACTION_UP, coming to this
		// row.
		return true;
	}
	ItemTouchListener(ItemAdapter adapter) {
		owner = adapter;
	}

}
