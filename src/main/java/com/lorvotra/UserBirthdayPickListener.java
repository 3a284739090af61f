/*
 * Formats a picked date as yyyy-MM-dd and starts BirthdayUpdateTask to send it.
 */
package com.lorvotra;

import com.lorvotra.activity.UserSelfInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserBirthdayPickListener implements DatePickListener {

	final UserSelfInfoActivity activity;

	public UserBirthdayPickListener(UserSelfInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDatePicked(DatePicker datePicker, Calendar calendar) {
		// For example, a pick of 5 March 1990 becomes 1990-03-05; the format uses the default
		// locale.
		String birthday = new SimpleDateFormat("yyyy-MM-dd").format(calendar
				.getTime());
		new BirthdayUpdateTask(activity, birthday).execute();
	}
}
