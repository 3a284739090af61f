/*
 * Drives the pressed and selected states of MySwitch items. The touched view's id serves both as
 * an index into switchView.items and as the value compared with checkedId. A release inside an
 * item selects it, notifies switchListener and refreshes the switch.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrovan.MySwitch;

public class SwitchTouchListener implements View.OnTouchListener {

	public SwitchTouchListener(MySwitch mySwitch) {
		this.switchView = mySwitch;
	}

	final MySwitch switchView;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean isIn = ViewUtils.isInside(view, event);
		int id = view.getId();

		boolean isCheckBox = id == switchView.checkedId;

		SwitchItem sw = (SwitchItem) switchView.items.get(id);

		// An item whose id equals checkedId reacts to a press only if pressableWhenSelected is
		// set, and to a release only if clickableWhenSelected is set.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& (!isCheckBox || sw.pressableWhenSelected)) {
			switchView.setItemState(id, 2);

		} else if (isIn && event.getAction() == MotionEvent.ACTION_UP
				&& (!isCheckBox || sw.clickableWhenSelected)) {
			switchView.select(id);
			if (switchView.switchListener != null) {
				switchView.switchListener.onSwitchChanged(switchView, id,
						switchView.state,
						(LinearLayout) view, switchView.data);
			}
			switchView.refresh();
		} else if (!isIn || event.getAction() == MotionEvent.ACTION_UP) {
			// For example, releasing on the checked item with clickableWhenSelected false lands
			// here and resets it.
			switchView.setItemState(id, 0);
		}
		// Returning false leaves the event for the view's other handlers.
		return false;
	}

}
