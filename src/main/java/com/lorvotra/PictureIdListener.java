/*
 * Records each item action's picture id in the fragment's static currentPictureId, which later
 * comment submissions read.
 */
package com.lorvotra;

class PictureIdListener implements ItemActionListener
{
	final MyFocusPictureFragment fragment;
	
	PictureIdListener(MyFocusPictureFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onItemAction(int pictureId)
	{
		MyFocusPictureFragment.currentPictureId = pictureId;
	}
}
