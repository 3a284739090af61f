/*
 * Draws a rounded rectangle with 8-pixel corner radii, taking the paint color and bounds from the
 * MyText2 it wraps.
 */
package com.lorvotra;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.util.Log;

import com.fenrovan.MyText2;

public class RoundRectShape extends Shape
	{
		private RoundRectShape(MyText2 text) {
			super();
			this.text = text;
		}

		final MyText2 text;

		public RoundRectShape(MyText2 text,ShapeToken shapeToken) {
			this(text);
		}

		@Override
		public void draw(Canvas canvas, Paint paint) {

			paint.setColor(MyText2.getColor(text));
			Log.d("lxy", "__________________ draw() _____________________ mRect = " + MyText2.getRect(text));
			// An empty RectF is stored when none is set, so the draw has a rectangle to use.
			if(MyText2.getRect(text) ==null)
				MyText2.setRect(text, new RectF());
			
			canvas.drawRoundRect(MyText2.getRect(text), 8f, 8f, paint);
		}

	}
