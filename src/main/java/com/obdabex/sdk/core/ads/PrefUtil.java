/*
 * Thin SharedPreferences access for string values, where the sdk flag chooses which file holds
 * them.
 */
package com.obdabex.sdk.core.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings of the SDK. With sdk true a value is kept in the SDK's own preferences file,
 * else in the app's default preferences.
 */
public final class PrefUtil {

	private static SharedPreferences prefs(Context context, boolean sdk) {
		if (sdk)
			return context.getSharedPreferences("obdabex_sdk", Context.MODE_PRIVATE);
		// The package name plus "_preferences" is the name the platform uses for an app's default
		// preferences.
		return context.getSharedPreferences(context.getPackageName() + "_preferences",
				Context.MODE_PRIVATE);
	}

	/** Returns null when nothing is stored under key. */
	public static String getString(Context context, String key, boolean sdk) {
		return prefs(context, sdk).getString(key, null);
	}

	public static void putString(Context context, String key, String value, boolean sdk) {
		// commit writes synchronously, so the calling thread waits until the value is stored.
		prefs(context, sdk).edit().putString(key, value).commit();
	}
}
