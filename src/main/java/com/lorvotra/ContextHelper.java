/*
 * Stores the application context of the context passed to init in a static field that code in this
 * package reads.
 */
package com.lorvotra;

import android.content.Context;

/**
 * Keeps the application context once a user is loaded.
 */
public class ContextHelper {
	static Context context;

	public static void init(Context c) {
		context = c.getApplicationContext();
	}
}
