/*
 * Static wrappers over android.util.Log with one fixed tag, at info, debug and warn levels. The
 * variants that take values append them to the message and attach the first Throwable among them.
 */
package com.obdabex.sdk.core.ads;

import android.util.Log;

/**
 * The SDK's log, under the tag "ObdabexSDK".
 */
public final class AdLog {
	static final String TAG = "ObdabexSDK";

	public static void log(String msg) {
		Log.i(TAG, msg);
	}

	public static void log(Throwable e) {
		Log.i(TAG, String.valueOf(e), e);
	}

	/** The message followed by the values; a Throwable among them is logged with its stack. */
	public static void log(String msg, Object... values) {
		// For example, log("a", 1, e) writes "a 1" followed by e's text, with e's stack trace.
		// Without a Throwable the cause is null and no trace is printed.
		Log.i(TAG, join(msg, values), cause(values));
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void debug(Throwable e) {
		Log.d(TAG, String.valueOf(e), e);
	}

	public static void debug(String msg, Object value) {
		Log.d(TAG, join(msg, value), cause(value));
	}

	public static void warn(String msg) {
		Log.w(TAG, msg);
	}

	/**
	 * Each value is appended after a single space in its string form, so a null shows as "null".
	 */
	private static String join(String msg, Object... values) {
		StringBuilder sb = new StringBuilder(msg);
		for (Object value : values) {
			sb.append(' ').append(value);
		}
		return sb.toString();
	}

	private static Throwable cause(Object... values) {
		for (Object value : values) {
			if (value instanceof Throwable)
				return (Throwable) value;
		}
		return null;
	}
}
