/*
 * Callback of DatePickerDialog, called only when OK is pressed, with the picker and its chosen
 * day.
 */
package com.lorvotra;

import java.util.Calendar;

/**
 * Receives the date chosen in a DatePickerDialog.
 */
public interface DatePickListener {
	public void onDatePicked(DatePicker datePicker, Calendar calendar);
}
