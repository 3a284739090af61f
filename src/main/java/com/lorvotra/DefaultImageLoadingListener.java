/*
 * Fades an image in the first time a given URI finishes loading; later loads of the same URI
 * appear without animation.
 */
package com.lorvotra;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DefaultImageLoadingListener extends SimpleImageLoadingListener {
	/**
	 * Shared by every instance, so a URI faded in once in any view is not faded again; entries are
	 * only ever added.
	 */
	public final static List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());
	public DefaultImageLoadingListener(){
	}
	@Override
	public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) 
	{
		
		
		
			if(loadedImage != null)
			{
				// The view must be an ImageView, or the cast throws.
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !loadedUrls.contains(imageUri);
				if (firstDisplay) 
				{
					FadeInBitmapDisplayer.animate(imageView, 500);
					
					loadedUrls.add(imageUri);
					
				}
			}
	
	}
	
}
