/*
 * Swaps a view's background while it is pressed and calls the click listener when the finger
 * lifts.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

class TouchFeedbackListener implements View.OnTouchListener {
	final TouchFeedbackHelper outer;
	
	final View.OnClickListener listener;
	
	TouchFeedbackListener(TouchFeedbackHelper outer, View.OnClickListener listener) {
		this.outer = outer;
		
		this.listener = listener;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundResource(R.drawable.gradient_frame);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			
			
				if (listener != null) {
					listener.onClick(v);
				}
			
			
		} else if(event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		}
		// Returning false lets the view's own touch handling run as well.
		return false;
	}
}
