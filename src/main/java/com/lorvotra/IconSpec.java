/*
 * Plain public holder for a bitmap with four edge coordinates, a scale, a color and a type.
 */
package com.lorvotra;

import android.graphics.Bitmap;

public class IconSpec {
	public Bitmap icon;
	public int left;
	public int top;
	public int right;
	public int bottom;
	public float scale;
	public int color;
	public int type;
}
