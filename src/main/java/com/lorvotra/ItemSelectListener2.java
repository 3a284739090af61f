/*
 * Callback contract for picking an adapter position and for moving an item between two positions.
 */
package com.lorvotra;

public interface ItemSelectListener2
{
	public void onItemSelected(int adapterPosition);
	public void onItemMoved(int fromPosition, int toPosition);
}
