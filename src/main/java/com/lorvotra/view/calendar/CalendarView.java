/*
 * Builds a vertical calendar of the current month. It has a title with year and month, a row of
 * seven equal-width weekday labels, and a WeekGridView. The grid's adapter is rebuilt from a list
 * of sign-in days whenever setDates is called. Item clicks are turned into a Date through the
 * adapter and passed, along with this view, to the date listener.
 */
package com.lorvotra.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.CalendarAdapter;
import com.lorvotra.OnDateSelectedListener;
import com.lorvotra.SignInDay;
import com.lorvotra.WeekGridView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sign-in calendar: this month's title, the weekday row and a six-week WeekGridView whose
 * CalendarAdapter marks the signed days. A tap on a day goes to the date listener.
 */
public class CalendarView extends LinearLayout implements AdapterView.OnItemClickListener {

	/**
	 * Column labels, starting with Sunday.
	 */
	private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
	private final WeekGridView grid;
	private CalendarAdapter adapter;
	private OnDateSelectedListener dateListener;

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TextView title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		// The title is fixed when the view is made, so it does not change if the month rolls over
		// while the view is shown.
		title.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date()));
		addView(title);
		LinearLayout weekdays = new LinearLayout(context);
		for (String weekday : WEEKDAYS) {
			TextView label = new TextView(context);
			label.setGravity(Gravity.CENTER);
			label.setText(weekday);
			// Zero width with weight 1 gives each of the seven labels an equal share of the row.
			weekdays.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		addView(weekdays);
		grid = new WeekGridView(context);
		grid.setOnItemClickListener(this);
		addView(grid);
		// Starts with no signed days so that the grid is filled before any data arrives.
		setDates(null);
	}

	public void setDates(List<SignInDay> dates) {
		// Makes a new adapter on every call, built on a Calendar of the current moment, so the
		// month shown follows the date of the latest call.
		adapter = new CalendarAdapter(getContext(), Calendar.getInstance(), dates);
		grid.setAdapter(adapter);
	}

	public void setDateListener(OnDateSelectedListener listener) {
		dateListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (dateListener != null) {
			// The adapter's item at the tapped position is cast to Date, and the listener also
			// receives this view.
			dateListener.onDateSelected(this, (Date) adapter.getItem(position));
		}
	}
}
