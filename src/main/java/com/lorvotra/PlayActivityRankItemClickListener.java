package com.lorvotra;

/**
 * Passes each clicked row position straight to the ValueChangeListener held by
 * PlayActivityRankAdapter.
 */
class PlayActivityRankItemClickListener implements ItemClickListener3 {
	
	final PlayActivityRankAdapter adapter;

	PlayActivityRankItemClickListener(PlayActivityRankAdapter adapter2) {
		adapter = adapter2;
	}

	@Override
	public void onItemClick(int position){
		adapter.itemClickListener.onValueChanged(position);
	}

}
