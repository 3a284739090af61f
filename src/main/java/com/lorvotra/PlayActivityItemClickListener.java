/*
 * Passes a clicked row position unchanged to the ValueChangeListener of its PlayActivityAdapter.
 */
package com.lorvotra;

class PlayActivityItemClickListener implements ItemClickListener3 {
	
	final PlayActivityAdapter adapter;

	PlayActivityItemClickListener(PlayActivityAdapter adapter2) {
		adapter = adapter2;
	}

	@Override
	public void onItemClick(int position){
		adapter.itemClickListener.onValueChanged(position);
	}

}
