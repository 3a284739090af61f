/*
 * Holds one integer resource key, read through Resources.getInteger.
 */
package com.lorvotra;

public final class R$integer {
	public static final int abc_max_action_buttons = 0x7f0e0000;
}
