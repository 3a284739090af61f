/*
 * Only isEmpty treats null like an empty string; in the equality tests, null equals only null.
 */
package com.lorvotra;

/**
 * Null-safe string tests.
 */
public class StringUtils {
	/** A "0" flag from the server: switched off. */
	public static final String ON_VALUE = "0";

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/** Two nulls are equal. */
	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * Example: ("Ab", "aB") gives true, and (null, "") gives false.
	 */
	public static boolean isEqualIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}
}
