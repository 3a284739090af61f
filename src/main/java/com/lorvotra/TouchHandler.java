/*
 * Gives the dialog's two buttons their pressed look. On ACTION_DOWN the ClickTarget tag picks the
 * pressed orange or gray background. A release, a cancel or the finger leaving the button restores
 * the normal background with black text.
 */
package com.lorvotra;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class TouchHandler implements View.OnTouchListener {

	final SelectionDialog owner;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean isIn = ViewUtils.isInside(v, event);
		Button btn = (Button) v;
		ClickTarget target = (ClickTarget) btn.getTag();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (target == ClickTarget.LeftButton)
				btn.setBackgroundResource(UiDrawables.buOrangePressed);
			else if (target == ClickTarget.RightButton)
				btn.setBackgroundResource(UiDrawables.buGrayPressed);

			btn.setTextColor(Color.WHITE);
		}
		// isInside is false for ACTION_CANCEL and once the finger moves off the button, so both
		// undo the pressed look.
		if (event.getAction() == MotionEvent.ACTION_UP || !isIn) {
			if (target == ClickTarget.LeftButton)
				btn.setBackgroundResource(UiDrawables.buOrange);
			else if (target == ClickTarget.RightButton)
				btn.setBackgroundResource(UiDrawables.buGray);

			btn.setTextColor(Color.BLACK);
		}
		// Returning false lets the button's own click handling, and so ClickHandler, still run.
		return false;
	}
	TouchHandler(SelectionDialog selectionDialog) {
		owner = selectionDialog;
	}

}
