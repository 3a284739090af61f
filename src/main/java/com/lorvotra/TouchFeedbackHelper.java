/*
 * Gives a view a pressed-state background and runs its click listener on finger-up, through
 * TouchFeedbackListener.
 */
package com.lorvotra;

import android.content.Context;
import android.view.View;

public class TouchFeedbackHelper {
	static TouchFeedbackHelper instance = null;
	Context context;

	public TouchFeedbackHelper(Context context) {
		this.context = context;
	}

	/**
	 * The context from the first call is kept; contexts passed in later calls are ignored.
	 */
	public static TouchFeedbackHelper getInstance(Context context) {
		if (instance == null)
			instance = new TouchFeedbackHelper(context);
		return instance;
	}

	public void setTouchFeedback(final View view, final View.OnClickListener onClickListener) {
		view.setClickable(true);
		view.setOnTouchListener(new TouchFeedbackListener(this, onClickListener));
	}
}
