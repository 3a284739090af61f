package com.lorvotra;

/**
 * Forwards whole-row clicks to the adapter's listener, read at click time.
 */
class ItemDelegate implements ItemClickListener3
{
	final ToDoAdapter adapter;
	
	ItemDelegate(ToDoAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(int position)
	{
		adapter.listener.onItemAction(position);
	}
}
