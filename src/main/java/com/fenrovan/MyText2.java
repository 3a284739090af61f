/*
 * A single-line TextView that paints a ShapeDrawable background built from RoundRectShape(this,
 * null). On its first draw, it replaces its own text with a middle-ellipsized copy sized to the
 * view's width. onDraw keeps mRect's right and bottom equal to the view's size, and the static
 * getColor, getRect and setRect give outside code access to the private color and rect fields.
 */
package com.fenrovan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.lorvotra.RoundRectShape;

public class MyText2 extends TextView {

	private int color = Color.YELLOW;
	private ShapeDrawable shapeDrawable;
	private RectF mRect;
	public static int getColor(MyText2 patchView) {
		return patchView.color;
	}
	public static RectF setRect(MyText2 patchView, RectF rect) {
		patchView.mRect = rect;
		return rect;
	}


	/**
	 * An existing drawable is reused, but it gets a fresh shape on each call.
	 */
	public void initShape() {
		if (shapeDrawable == null) {
			shapeDrawable = new ShapeDrawable();
		}
		shapeDrawable.setShape(new RoundRectShape(this, null));
		setBackgroundDrawable(shapeDrawable);
	}


	public MyText2(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Makes sure onDraw runs, because that is where the ellipsis step happens.
		setWillNotDraw(false);
		initShape();
		setSingleLine(true);
		Log.d("MyText2","__________________ PatchView_New().2 _____________________");
	}

	public static RectF getRect(MyText2 patchView) {
		return patchView.mRect;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		Log.d("MyText2","__________________ onDraw() _____________________ mRect = " + mRect);
		if(mRect == null) {
			mRect = new RectF();
		}
		// Only right and bottom are set, so a rect created here spans from 0,0 to the view's width
		// and height.
		mRect.right = this.getRight() - this.getLeft();
		mRect.bottom = this.getBottom() - this.getTop();

		Log.d("MyText2","mRect = " + mRect);

		Log.d("MyText2","______________ _num = " + drawCount);
		// The text is ellipsized only on the first draw.
		if(drawCount < 1) {
			// drawCount is incremented before the size check, so a first draw with zero width or
			// height uses up the only attempt; setText below causes another draw, which this guard
			// skips.
			drawCount++;
			if(mRect.width() != 0 && mRect.height() != 0) {
				// sourceString keeps the full text read from the view before it is replaced.
				sourceString = getText().toString();
				showString = this.ellipsize(sourceString, this.computeScale());
				Log.d("MyText2","onDraw()_______________showString = " + showString);
				this.setText(showString);
			}
		}

	}

	private String showString;

	private int drawCount;
	private String sourceString;

	private String ellipsize(String original, float mWidth){
		// Null or empty input returns an empty string.
		if(TextUtils.isEmpty(original)){
			return "";
		}else{
			TextPaint paint = new TextPaint();
			// A fresh TextPaint measures at Paint's default 12 px size, not at this view's text
			// size or typeface.
			CharSequence sub2 = TextUtils.ellipsize(original, paint , mWidth,TextUtils.TruncateAt.valueOf("MIDDLE"));
			return sub2.toString();
		}
	}
	private float computeScale() {
		// Rescales the width to that 12 px measuring size: a 240 px wide view with 24 px text
		// gives 12 * 240 / 24 = 120.
		float scale = 12 * mRect.width()/ getTextSize();
		return scale;
	}
}
