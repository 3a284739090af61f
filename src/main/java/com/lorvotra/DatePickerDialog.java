/*
 * Builds one spinner DatePicker in the constructor, and show() wraps it in an AlertDialog with OK
 * and Cancel. OK reaches onClick, which passes the picker's day to the listener; Cancel has no
 * listener and reports nothing.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * A date dialog: starts at date, keeps the choice between minDate and maxDate (either may be
 * null) and hands it to the listener on OK.
 */
public class DatePickerDialog implements DialogInterface.OnClickListener {

	private final Activity activity;
	private final DatePickListener listener;
	final DatePicker picker;

	public DatePickerDialog(Activity activity, DatePickListener listener, Calendar date, Calendar minDate,
			Calendar maxDate) {
		this.activity = activity;
		this.listener = listener;
		picker = new DatePicker(activity);
		// The bounds are set before the start date, and a null bound leaves that side open.
		if (minDate != null) {
			picker.setMinDate(minDate.getTimeInMillis());
		}
		if (maxDate != null) {
			picker.setMaxDate(maxDate.getTimeInMillis());
		}
		// date must not be null, and only its year, month and day reach the picker.
		picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
	}

	public AlertDialog show() {
		return new AlertDialog.Builder(activity).setView(picker)
				.setPositiveButton(android.R.string.ok, this)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the positive button is wired to this listener, so which is always OK here.
		listener.onDatePicked(picker, picker.getCalendar());
	}
}
