package com.lorvotra;

/**
 * Forwards each clicked row position unchanged to the ValueChangeListener in its
 * PlayActivityUserAdapter.
 */
class PlayActivityUserItemClickListener implements ItemClickListener3 {
	
	final PlayActivityUserAdapter adapter;

	PlayActivityUserItemClickListener(PlayActivityUserAdapter adapter2) {
		adapter = adapter2;
	}

	@Override
	public void onItemClick(int position){
		adapter.itemClickListener.onValueChanged(position);
	}

}
