/*
 * Stores the picture id from an adapter item action in the static
 * CirclePictureFragment.selectedPictureId, which the next comment submission reads.
 */
package com.lorvotra;

class PictureIdSetter implements ItemActionListener
{
	final CirclePictureFragment owner;
	
	PictureIdSetter(CirclePictureFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onItemAction(int pictureId)
	{
		CirclePictureFragment.selectedPictureId = pictureId;
	}
}
