/*
 * Global static state with no locking: every screen and thread reads and writes the same fields,
 * and the values stay set until clear() runs or the process ends.
 */
package com.lorvotra.model;

/**
 * Session values shared by the screens: the signed-in user, the client version the server
 * announced, and the list snapshots (QueryTime) of the picture lists. clear() drops them on
 * logout.
 */
public class Constant {
	public static User user;
	public static VersionInfo version;
	/** Key of the Bundle extra that carries a screen's parameters. */
	public static String activityData = "activityData";
	public static boolean isTest = false;
	public static String queryTime;
	public static String myFocusQueryTime;

	/**
	 * Resets only the session values; activityData and isTest keep whatever they hold.
	 */
	public static void clear() {
		user = null;
		version = null;
		queryTime = null;
		myFocusQueryTime = null;
	}
}
