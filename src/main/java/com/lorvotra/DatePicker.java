/*
 * A platform date picker shown as spinners only, with a helper that turns its year, month and day
 * into a Calendar.
 */
package com.lorvotra;

import android.content.Context;

import java.util.Calendar;

/**
 * The date wheel of DatePickerDialog: a spinner date picker whose choice reads as a Calendar.
 */
public class DatePicker extends android.widget.DatePicker {

	public DatePicker(Context context) {
		super(context);
		setCalendarViewShown(false);
		setSpinnersShown(true);
	}

	/** The chosen day at midnight. */
	public Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		// clear() zeros every field first, so the current hour, minute, second and millisecond do
		// not carry over; the month is zero-based, as getMonth gives it.
		calendar.clear();
		calendar.set(getYear(), getMonth(), getDayOfMonth());
		return calendar;
	}
}
