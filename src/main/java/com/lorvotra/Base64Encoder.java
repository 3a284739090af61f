/*
 * Encodes a byte array as standard padded Base64. Each full three-byte group becomes four
 * characters from ALPHABET, and one or two trailing bytes are padded with "==" or "=". Example:
 * the two bytes 0x4D 0x61 leave j at i-2 and give "TWE=".
 */
package com.lorvotra;

public class Base64Encoder
{
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	public static String encode(byte[] data)
	{
		int i = data.length;
		// The capacity is only an initial size hint; the buffer grows as needed.
		StringBuffer buffer = new StringBuffer(3 * data.length / 2);

		int k = i - 3;
		int j = 0;
		// k is i-3, so the loop never reads past the end; an empty array skips every branch and
		// returns "".
		for (; j <= k; j += 3)
		{
			int n = ((0xFF & data[j]) << 16)
					| ((0xFF & data[(j + 1)]) << 8)
					| (0xFF & data[(j + 2)]);
			buffer.append(ALPHABET[(n >> 18 & 0x3F)]);
			buffer.append(ALPHABET[(n >> 12 & 0x3F)]);
			buffer.append(ALPHABET[(n >> 6 & 0x3F)]);
			buffer.append(ALPHABET[(n & 0x3F)]);
		}

		// Two bytes left over: their 16 bits fill three characters, and "=" pads the fourth.
		if (j == 0 + i - 2)
		{
			int m = (0xFF & data[j]) << 16;
			j++;
			int n = m | (0xFF & data[j]) << 8;
			buffer.append(ALPHABET[(n >> 18 & 0x3F)]);
			buffer.append(ALPHABET[(n >> 12 & 0x3F)]);
			buffer.append(ALPHABET[(n >> 6 & 0x3F)]);
			buffer.append("=");
		}
		else
		{
			if (j == 0 + i - 1)
			{
				int n = (0xFF & data[j]) << 16;
				buffer.append(ALPHABET[(n >> 18 & 0x3F)]);
				buffer.append(ALPHABET[(n >> 12 & 0x3F)]);
				buffer.append("==");
			}
		}
		return buffer.toString();
	}

}
