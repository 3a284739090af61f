/*
 * Keeps the date, title and description views and the two action buttons of one to-do row.
 */
package com.lorvotra;

import android.widget.TextView;

import com.fenrovan.MyButton;

class ToDoViewHolder extends ViewHolder
{
	TextView dateView;
	TextView titleView;
	TextView descView;
	MyButton markDoneButton;
	MyButton showCodeButton;
	
}
