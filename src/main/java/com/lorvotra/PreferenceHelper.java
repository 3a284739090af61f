/*
 * Reads and writes one int, open_count, in the private my_pref file. It reads 0 until first
 * written, and setOpenCount uses commit, so the write finishes before the method returns.
 */
package com.lorvotra;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often the app has been launched, in the "my_pref" preferences.
 */
public class PreferenceHelper {
	final SharedPreferences preferences;

	public PreferenceHelper(Context context) {
		preferences = context.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
	}

	public int getOpenCount() {
		return preferences.getInt("open_count", 0);
	}

	public void setOpenCount(int openCount) {
		preferences.edit().putInt("open_count", openCount).commit();
	}
}
