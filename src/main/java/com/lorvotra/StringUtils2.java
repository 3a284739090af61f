/*
 * Returns true for null, empty or whitespace-only strings; for example "  " trims to length 0.
 */
package com.lorvotra;

class StringUtils2
{
	public static boolean isBlank(String str)
	{
		if (str == null || str.trim().length() == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
