/*
 * Caches the image view of one ImageListAdapter row in the row's tag.
 */
package com.lorvotra;

import android.widget.ImageView;

class ImageViewHolder {
	ImageView imageView;
	final ImageListAdapter owner;

	ImageViewHolder(ImageListAdapter owner) {
		this.owner = owner;
		this.imageView = null;
	}
}
