/*
 * ProgressBar that paints its progress as a white percentage label centered over the normal bar;
 * setProgress refreshes the label text that onDraw draws.
 */
package com.lorvotra.view.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressBar extends ProgressBar {

	private Paint paint;
	private String text;

	public CustomProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}

	private void updateProgressText(int progress) {
		// The division is done in float and then truncated: progress 37 of max 200 gives 18.5,
		// shown as "18%".
		text = (int) (((float) progress / (float) getMax()) * 100) + "%";
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect tmpRect = new Rect();
		paint.getTextBounds(text, 0, text.length(), tmpRect);
		// Text bounds are measured from the baseline origin, so subtracting their center centers
		// the box: with height 100 and bounds from -30 to 0, the baseline lands at 50 + 15 = 65.
		int xCoord = getWidth() / 2 - tmpRect.centerX();
		int yCoord = getHeight() / 2 - tmpRect.centerY();
		canvas.drawText(text, xCoord, yCoord, paint);
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		updateProgressText(progress);
	}

}
