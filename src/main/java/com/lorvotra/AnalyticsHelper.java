/*
 * Both static methods take an Activity, do nothing with it and need no setup order.
 */
package com.lorvotra;

import android.app.Activity;

/**
 * Hook for a usage-statistics service, called when a picture list or a picture's detail page
 * starts. No statistics service is part of this app, so the hook records nothing.
 */
public class AnalyticsHelper {

	public static void init(Activity activity) {
	}

	public static void onActivityCreate(Activity activity) {
	}
}
