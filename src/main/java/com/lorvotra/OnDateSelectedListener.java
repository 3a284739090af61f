/*
 * Callback reporting the date chosen in a CalendarView, along with that view.
 */
package com.lorvotra;

import com.lorvotra.view.calendar.CalendarView;

import java.util.Date;

public interface OnDateSelectedListener {	
	public void onDateSelected(CalendarView view, Date date);	
}
