/*
 * Holds drawable resource ids in static fields that are not final, so one assignment changes the
 * id for all code that reads the field afterwards.
 */
package com.lorvotra;

/**
 * Drawables of the selection dialog: check and radio marks, its dividers and background, and the
 * orange (confirm) and gray (cancel) buttons with their pressed looks.
 */
public class UiDrawables {
	/**
	 * The starting values are the generated R.drawable constants, read when the class first loads.
	 */
	public static int radioChecked = R.drawable.radio_checked;
	public static int radioUnchecked = R.drawable.radio_unchecked;
	public static int checkChecked = R.drawable.check_checked;
	public static int checkUnchecked = R.drawable.check_unchecked;
	public static int iconSelect = R.drawable.icon_select;
	public static int line2 = R.drawable.line2;
	public static int bgDialogList = R.drawable.bg_dialog_list;
	public static int buOrange = R.drawable.bu_orange;
	public static int buOrangePressed = R.drawable.bu_orange_pressed;
	public static int buGray = R.drawable.bu_gray;
	public static int buGrayPressed = R.drawable.bu_gray_pressed;
}
