package com.lorvotra;

import android.graphics.Bitmap;

/**
 * Sets a loaded avatar on the holder taken from the request tag, but only while the avatar view's
 * Integer tag still equals the result's position.
 */
class PlayActivityUserImageListener implements ImageLoadCallback {
	final PlayActivityUserAdapter adapter;

	PlayActivityUserImageListener(PlayActivityUserAdapter adapter2) {
		adapter = adapter2;
	}

	@Override
	public void onLoadFailed() {

	}
	
	@Override
	public void onLoaded(Bitmap photo, String url, Object t, int position){
		PlayActivityUserViewHolder holder = ((PlayActivityUserViewHolder)t);
		Integer indexInteger = (Integer)holder.avatar.getTag();
		if(indexInteger.intValue() == position){
			holder.avatar.setImageBitmap(photo);
		}
	}
}
