/*
 * Holds the single mipmap key, app_icon, which is entry 0 of type 0x03.
 */
package com.lorvotra;

public final class R$mipmap {
	public static final int app_icon = 0x7f030000;
}
