package com.lorvotra;

import android.graphics.Bitmap;

/**
 * Receives cover bitmaps for PlayActivityAdapter rows, scales them to the screen width with
 * DisplayUtils.resizeBitmap, and sets them on the holder passed back as the request tag.
 */
class PlayActivityImageListener implements ImageLoadCallback {
	final PlayActivityAdapter adapter;

	PlayActivityImageListener(PlayActivityAdapter adapter2) {
		adapter = adapter2;
	}

	@Override
	public void onLoadFailed() {

	}
	
	@Override
	public void onLoaded(Bitmap photo, String url, Object t, int index){
		Bitmap photo2 = DisplayUtils.resizeBitmap(adapter.context, photo, DisplayUtils.getScreenWidth(adapter.context), 0);
		PlayActivityViewHolder holder = ((PlayActivityViewHolder)t);
		holder.coverImage.setImageBitmap(photo2);
	}
}
