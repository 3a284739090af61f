/*
 * Decides the text shown under a calendar day and which days may be chosen, by comparing Calendar
 * fields in the default time zone.
 */
package com.lorvotra;

import java.util.Calendar;
import java.util.Date;

/**
 * The small label under a day number in the sign-in calendar: "今天" on today, else empty.
 */
public class DateLabel {

	/**
	 * The day this label is for; only its year and day of year are read.
	 */
	private final Calendar day;

	public DateLabel(Calendar day) {
		this.day = day;
	}

	/**
	 * A day can be chosen when it lies in today's month and is not after today.
	 */
	public static boolean isSelectable(Date day, Date today) {
		Calendar d = Calendar.getInstance();
		d.setTime(day);
		Calendar t = Calendar.getInstance();
		t.setTime(today);
		// Example, with today 15 March: 10 March and 15 March pass, 16 March fails on the day, and
		// 28 February fails on the month.
		return d.get(Calendar.YEAR) == t.get(Calendar.YEAR) && d.get(Calendar.MONTH) == t.get(Calendar.MONTH)
				&& d.get(Calendar.DAY_OF_MONTH) <= t.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	public String toString() {
		Calendar today = Calendar.getInstance();
		// Reads the clock on every call, so a label made yesterday turns empty after midnight.
		boolean isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
		return isToday ? "今天" : "";
	}
}
