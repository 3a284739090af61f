/*
 * A RelativeLayout that keeps its context and overrides onWindowFocusChanged with an empty body,
 * so window focus changes are not passed on to the inherited handling.
 */
package com.fenrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RL extends RelativeLayout {

	Context context;
	public RL(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	public RL(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// 有意不调用父类实现
	}

}
