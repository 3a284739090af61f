/*
 * Shows a short toast with the date the user picks on the calendar of RegDailyActivity.
 */
package com.lorvotra;

import android.widget.Toast;

import com.lorvotra.activity.im.RegDailyActivity;
import com.lorvotra.view.calendar.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegDailyDateListener implements OnDateSelectedListener {

    final RegDailyActivity activity;

    public RegDailyDateListener(RegDailyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDateSelected(CalendarView view, Date date) {
        // Four-digit year and two-digit month and day, so the fifth of March appears with 03 and
        // 05 in its fields.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Toast.makeText(activity,df.format(date),Toast.LENGTH_SHORT).show();
    }
}
