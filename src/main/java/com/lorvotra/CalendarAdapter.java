/*
 * Supplies a six-week month grid of Date cells to an AdapterView, one cell per position. The
 * constructor moves the caller's Calendar back to a week boundary and then steps it forward 42
 * days, snapshotting each day into the days list. That list is built only in the constructor and
 * stays fixed afterwards. getView builds a fresh cell on every call with the day number and a
 * DateLabel line. It colours the cell by today, selectability, the selected day and month
 * membership, then lets a matching sign-in mark replace the background. setSelected only changes
 * what later getView calls compare against.
 */
package com.lorvotra;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter
		extends
			BaseAdapter
{
	private Context context;
	private ArrayList days;
	/**
	 * The constructor replaces this instance with the caller's Calendar, so building the grid
	 * moves the caller's calendar; afterwards it sits 42 days past the first cell.
	 */
	private Calendar cursor = Calendar.getInstance();
	/**
	 * Holds the moment of construction until setSelected is called; it also decides which month
	 * counts as current in isInCurrentMonth.
	 */
	private Calendar selected = Calendar.getInstance();
	private Calendar today = Calendar.getInstance();
	/**
	 * Entries are cast to SignInDay in getView; when this is null, no marks are drawn.
	 */
	private List marks;

	public CalendarAdapter(Context context, Calendar cal, List marks)
	{
		cursor = cal;
		this.context = context;
		this.days = buildDays();
		this.marks = marks;
	}

	private Boolean isSameDay(Date one, Date another)
	{
		// Compares year, month and day of month in the default time zone, ignoring the time of
		// day.
		if (one.getYear() == another.getYear()
				&& one.getMonth() == another.getMonth()
				&& one.getDate() == another.getDate())
		{
			return true;
		}
		return false;
	}

	// six weeks of cells, starting from the rewound cursor
	private ArrayList buildDays()
	{
		ArrayList days = new ArrayList();
		rewindToWeekStart();

		// Calendar field 5 is DATE, so each step adds one day; getTime yields a separate Date per
		// cell, so later moves of the cursor leave stored entries unchanged.
		for (int i = 1; i <= 42; i++)
		{
			days.add(cursor.getTime());
			cursor.add(5, 1);
		}

		return days;
	}

	private boolean isInCurrentMonth(Date day)
	{
		// Field 2 is MONTH, and only the month number is compared, so the same month of another
		// year also counts as current.
		int selMonth = selected.get(2);
		Calendar calt = Calendar.getInstance();
		calt.setTime(day);
		return selMonth == calt.get(2);
	}

	public void setSelected(Calendar selected)
	{
		this.selected = selected;
	}

	public int getCount()
	{
		return days.size();
	}

	public Object getItem(int position)
	{
		return days.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	// moves the cursor to the day before the Monday of the month's first week
	private void rewindToWeekStart()
	{
		// Field 7 is DAY_OF_WEEK (Sunday 1, Monday 2), so subtracting 2 gives days since Monday,
		// with Sunday's -1 mapped to 6. If the 1st is a Wednesday, weekday is 2: the cursor goes
		// back two days to Monday, then one more to the Sunday before. A Sunday 1st goes back six
		// days plus one, so the whole first row falls in the previous month.
		cursor.set(5, 1);
		int weekday = cursor.get(7) - 2;
		if (weekday < 0)
			weekday = 6;
		cursor.add(7, -weekday);
		cursor.add(5, -1);
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is ignored, so each call creates new views; the cell's tag carries its Date.
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setId(0xff0000 + position);
		linearLayout.setGravity(Gravity.CENTER);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setBackgroundColor(Color.WHITE);

		Date day = (Date) getItem(position);
		linearLayout.setTag(day);

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(day);

		TextView solar = new TextView(context);
		LinearLayout.LayoutParams solarLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		solar.setGravity(Gravity.CENTER_HORIZONTAL);
		solar.setText(String.valueOf(day.getDate()));
		solar.setId(0xff0000 + position);
		linearLayout.addView(solar, solarLayout);

		TextView lunar = new TextView(context);
		LinearLayout.LayoutParams lunarLayout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lunar.setGravity(Gravity.CENTER_HORIZONTAL);
		lunar.setTextSize(9);
		lunar.setText(new DateLabel(calendar).toString());
		linearLayout.addView(lunar, lunarLayout);

		// Later steps can overwrite this colour: an unselectable day turns grey, and a matching
		// mark replaces the background entirely.
		if (isSameDay(today.getTime(), day))
		{
			linearLayout
					.setBackgroundColor(Color.argb(255, 109, 214, 151));// 今天,淡绿色
		}

		

		// DateLabel.isSelectable judges the day against today's time. Unselectable cells are grey,
		// with black text in the selected month and light grey text for days of the neighbouring
		// months.
		if (!DateLabel.isSelectable(day, today.getTime()))
		{
			linearLayout.setBackgroundColor(Color.argb(255, 238, 238, 238));
			if (isInCurrentMonth(day))
			{
				solar.setTextColor(Color.BLACK);// 本月日历文字黑色
				lunar.setTextColor(Color.BLACK);
			}
			else
			{
				solar.setTextColor(Color.argb(255, 192, 192, 192));// 上下月文字灰色
				lunar.setTextColor(Color.argb(255, 192, 192, 192));
			}

		}
		else
		{
			lunar.setTextColor(Color.argb(255, 194, 165, 61));
			lunar.setTextColor(Color.argb(255, 96, 59, 7));
			// Only selectable days can show the light blue background of the selected day.
			if (isSameDay(selected.getTime(), day))
			{
				linearLayout.setBackgroundColor(Color.argb(255, 220, 226, 255));
			}
			else if (isSameDay(today.getTime(), day))
			{
			}

		}
		
		 // The first mark whose yyyy-MM-dd string equals this cell's wins and the search stops
		 // there. Flag 1 draws the signed drawable, 0 the unsigned one, and any other flag leaves
		 // the earlier background.
		 if(this.marks != null)
        {
        	SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        	for(Iterator i = this.marks.iterator();i.hasNext();)
        	{
        		SignInDay item = (SignInDay)i.next();
        		String left = sdf.format(day);
        		String right = sdf.format(item.getDate());
        		if(left.equals(right))
        		{
        			if(item.getFlag() == 1)
        			{
        				linearLayout.setBackgroundResource(R.drawable.mark_signed);
        			}
        			else if(item.getFlag() == 0)
        			{
        				linearLayout.setBackgroundResource(R.drawable.mark_unsigned);
        			}
        			
        			break;
        		}
        	}
        	
        }

		return linearLayout;
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();
	}

}
