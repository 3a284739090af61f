/*
 * Pads an int to at least two digits: 7 gives "07", while 123 stays "123".
 */
package com.lorvotra;

import java.text.DecimalFormat;

public class NumberFormatter
{
	public static String formatTwoDigits(int value)
	{
		DecimalFormat output = new DecimalFormat("00");
		return output.format(value);
	}
}
