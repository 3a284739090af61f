/*
 * Forwards an item click index from the list loading helper, unchanged, to the adapter's
 * pageListener.
 */
package com.lorvotra;

class ProblemPageCallback implements ItemClickListener3 {

	final ProblemListAdapter adapter;

	ProblemPageCallback(ProblemListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(int index) {
		adapter.pageListener.onValueChanged(index);
	}
}
