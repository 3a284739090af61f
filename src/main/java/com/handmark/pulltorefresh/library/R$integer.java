/*
 * Exposes one int constant, copied into callers when they compile.
 */
package com.handmark.pulltorefresh.library;

/** 
 * 整数选择
 *  
 */
public final class R$integer {
    public static final int abc_max_action_buttons = 0x7f0e0000;
	
}
