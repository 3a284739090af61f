/*
 * TextView that scrolls its text horizontally by hand: run moves the scroll position 7 pixels
 * every 100 ms and wraps it so the text comes back in from the right edge. The text and view
 * widths are measured once, on the first draw. The loop starts only through startScroll; losing
 * focus pauses it, and regaining focus restarts it only if it was paused.
 */
package com.fenrovan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvotra.Logger;

public class MyMarqueeText extends TextView implements Runnable {

	private int scrollOffset;
	private int textWidth;
	int viewWidth;
	public boolean paused = false;
	public boolean measured = false;
	public boolean stopped = false;
	public boolean enabled = false;

	public MyMarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MyMarqueeText(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

	}

	public void measureText2() {
		Paint paint = this.getPaint();// 得到使用的画笔
		String str = this.getText().toString();// 得到要显示的字符串
		textWidth = (int) paint.measureText(str);// 得到总体长度
		viewWidth = this.getWidth();
	}

	public void startScroll() {
		Logger.log("mymarqueetext startScroll");
		paused = false;
		// Pending callbacks are removed first, so repeated calls to startScroll keep only one
		// scroll loop running.
		this.removeCallbacks(this);
		this.post(this);
	}

	public void pause() {
		paused = true;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		// measured has to be cleared for new text or a new width to be picked up.
		if (!measured) {
			measureText2();
			measured = true;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		if (hasWindowFocus) {
			if (paused) {
				this.startScroll();
			}
		} else if (!hasWindowFocus) {
			this.pause();
		}
	}

	@Override
	public void run() {
		scrollOffset += 7;
		int x = getScrollX();
		if (Math.abs(scrollOffset - x) > 10) {
			Logger.log("--scrollx over");
		}

		scrollTo(scrollOffset, 0);
		if (!paused) {
			// With textWidth 500 and viewWidth 300, the offset passes 500 after 72 steps (504) and
			// jumps to -300, just beyond the right edge. After a pause, run still scrolls once
			// more but does not post itself again.
			if (scrollOffset >= textWidth) {
				scrollOffset = -viewWidth;

				scrollTo(scrollOffset, 0);
			}
			this.postDelayed(this, 100);
		}
	}
}
