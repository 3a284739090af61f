/*
 * While the MyText is collapsed, gives it press colors through updateColors. A release inside it
 * is reported to text.listener with ClickTarget.None and text.tag. While it is expanded, touches
 * pass through.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyText;

public class TextTouchListener implements View.OnTouchListener {

	final MyText text;

	public TextTouchListener(MyText text) {
		this.text = text;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!text.expanded) {
			boolean isIn = ViewUtils.isInside(view, event);

			if (event.getAction() == MotionEvent.ACTION_DOWN)
				text.updateColors(true);
			// isInside is false on ACTION_CANCEL, so a cancelled press also restores the colors.
			if (event.getAction() == MotionEvent.ACTION_UP || !isIn)
				text.updateColors(false);

			if (event.getAction() == MotionEvent.ACTION_UP && isIn
					&& text.listener != null) {
				text.listener.onTargetClick(ClickTarget.None, view, text.tag);

			}
			return true;
		}
		return false;
	}

}
