/*
 * Receives the result of the avatar load that ProblemDetailAdapter starts. It stores the bitmap on
 * the adapter, so later rows reuse it, and shows it in the row that asked for it.
 */
package com.lorvotra;

import android.graphics.Bitmap;

class AvatarLoadCallback implements ImageLoadCallback {
	final ProblemDetailAdapter adapter;
	final ProblemDetailViewHolder holder;

	AvatarLoadCallback(ProblemDetailAdapter adapter, ProblemDetailViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoaded(Bitmap model, String url, Object obj, int position) {
		adapter.avatar = model;
		holder.avatarView.setImageBitmap(adapter.avatar);
	}

	/**
	 * A failure leaves adapter.avatar null, so the adapter's next getView starts another load.
	 */
	@Override
	public void onLoadFailed() {

	}

}
