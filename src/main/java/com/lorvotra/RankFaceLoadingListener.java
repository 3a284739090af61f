/*
 * Receives avatar load events for RankAdapter rows. On a failed load it checks the failure type
 * and returns without touching the view; every other event uses SimpleImageLoadingListener's empty
 * handlers.
 */
package com.lorvotra;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class RankFaceLoadingListener extends SimpleImageLoadingListener {
    final RankAdapter owner;
    
    RankFaceLoadingListener(RankAdapter adapter) {
        owner = adapter;
    }
    
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		switch (failReason.getType()) {
		default:
			return;
		}
	}



}
