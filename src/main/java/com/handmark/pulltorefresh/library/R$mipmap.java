/*
 * Exposes a single int constant, copied into callers when they compile.
 */
package com.handmark.pulltorefresh.library;

/** 
 * 多尺寸选择
 * 
 */
public final class R$mipmap {

	 public static final int app_icon=0x7f030000 ;
}
