/*
 * Receives a to-do row's position for a click on the row, on its secondary button or on its
 * primary button.
 */
package com.lorvotra;

public interface ToDoActionListener
{
	void onItemAction(int position);
	void onSecondaryAction(int position);
	void onPrimaryAction(int position);
}
