/*
 * Centre-crops a bitmap to a requested aspect ratio using integer arithmetic, trimming equal
 * margins from whichever side is in excess. A null source returns null.
 */
package com.lorvotra;

import android.graphics.Bitmap;

public class ImageCropper
{
	// Crops the centre of the bitmap to the target aspect ratio; portrait images use the swapped ratio.
	public static Bitmap crop(Bitmap source, int targetWidth, int targetHeight,boolean recycle)
	{
		Bitmap r1 = null;
		int x, y, i, j;

		if (source != null)
		{
		    i = source.getWidth();
		    j = source.getHeight();

			// Landscape example with target 4x3: a 1000x600 source would need height 1000*3/4=750,
			// more than 600, so the width is cut to 600*4/3=800 at x=(1000-800)/2=100.
			if(i>j)
			{
				if (j > i * targetHeight / targetWidth)
				{
					x = 0;
					y = (j - i * targetHeight / targetWidth) / 2;
					j = i * targetHeight / targetWidth;

				}
				else
				{
					y = 0;
					x = (i - j * targetWidth / targetHeight) / 2;
					i = j * targetWidth / targetHeight;

				}
			}
			else
			{
				// Portrait or square example with target 4x3: 600x1000 would need width
				// 1000*3/4=750, more than 600, so the height is cut to 600*4/3=800 at
				// y=(1000-800)/2=100.
				if (i > j * targetHeight / targetWidth)
				{
					y = 0;
					x = (i - j * targetHeight / targetWidth) / 2;
					i = j * targetHeight / targetWidth;

				}
				else
				{
					x = 0;
					y = (j - i * targetWidth / targetHeight) / 2;
					j = i * targetWidth / targetHeight;

				}
			}
			r1=Bitmap.createBitmap(source, x, y, i, j, null, false);
            // The source is recycled only when asked and only if createBitmap returned a new
            // object, since that call may return the source itself when the crop covers all of it.
            if(recycle)
            {
              if ((source != null) && (!source.equals(r1)) && (!source.isRecycled()))
              {
                 source.recycle();
              }
            }
		}
		return r1;
	}
}
