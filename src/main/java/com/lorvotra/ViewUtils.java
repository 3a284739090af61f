/*
 * Static helpers shared by the custom views and dialogs. They cover screen-relative scaling
 * against a 480 by 800 design, dialog sizing, turning alignment words into gravity or layout
 * rules, and hit testing for touches. They also bulk-check or collect MyRadio and MyCheckBox
 * groups by item value. The scaling and sizing helpers cast the Context to Activity to read the
 * default display.
 */
package com.lorvotra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrovan.MyCheckBox;
import com.fenrovan.MyRadio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ViewUtils {

	/**
	 * With min 3 and max 5, nextInt(5) gives 0 to 4, the remainder by 3 gives 0 to 2, and adding 3
	 * gives 3 to 5. max must be positive for nextInt.
	 */
	public static int randomInRange(int min, int max) {

		Random r = new Random();

		return r.nextInt(max) % (max - min + 1) + min;

	}

	/**
	 * Scales px from a 480-pixel-wide design to the real width and truncates the result: 10
	 * becomes 15 on a 720-wide screen.
	 */
	public static int scaleWidth(Context c, int px) {
		int screenWidth = ((Activity) c).getWindowManager()
				.getDefaultDisplay().getWidth();
		return (int) (screenWidth / 480f * px);
	}
	
	public static int getDimension(Context context, TypedArray a,
			 int index)
	{
		// An attribute that is not set gives 0.
		return a.getDimensionPixelSize(index, 0);
	}

	/**
	 * Returns the first checked radio in list order, or null when none is checked.
	 */
	public static MyRadio findCheckedRadio(List radios) {
		Iterator it = radios.iterator();
		while (it.hasNext()) {
			MyRadio value = (MyRadio) it.next();
			if (value.isChecked())
				return value;
		}
		return null;
	}

	public static void setDialogWidth(Dialog dialog, Activity context) {
		Window dialogWindow = dialog.getWindow();
		Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// Screens wider than 320 get 90 percent of their width, so 720 gives 648; narrower screens
		// get exactly 320.
		lp.width = d.getWidth() > 320 ? (int) (d.getWidth() * 0.9) : 320;
		dialogWindow.setAttributes(lp);
	}

	public static void setLayoutGravity(LinearLayout.LayoutParams lp,
			String align) {
		// CENTER_VERTICAL is the default; a null or unrecognised align, compared ignoring case,
		// keeps it.
		lp.gravity = Gravity.CENTER_VERTICAL;
		if (align != null) {
			if (align.equalsIgnoreCase("left"))
				lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			else if (align.equalsIgnoreCase("middle"))
				lp.gravity = Gravity.CENTER;
			else if (align.equalsIgnoreCase("right"))
				lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		}
	}

	public static void addRuleByAlign(RelativeLayout.LayoutParams lp,
			int extrId, String align) {
		// Does nothing if either argument is null or if align matches none of the five words;
		// extrId is passed as the rule's value.
		if (align != null && lp != null) {
			if (align.equalsIgnoreCase("left"))
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, extrId);
			else if (align.equalsIgnoreCase("right"))
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, extrId);
			else if (align.equalsIgnoreCase("top"))
				lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, extrId);
			else if (align.equalsIgnoreCase("bottom"))
				lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, extrId);
			else if (align.equalsIgnoreCase("middle"))
				lp.addRule(RelativeLayout.CENTER_HORIZONTAL, extrId);
		}
	}

	public static void setTextGravity(TextView text, String align) {
		text.setGravity(Gravity.CENTER_VERTICAL);
		if (align != null) {
			if (align.equalsIgnoreCase("left"))
				text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			else if (align.equalsIgnoreCase("middle"))
				text.setGravity(Gravity.CENTER);
			else if (align.equalsIgnoreCase("right"))
				text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		}
	}

	public static void ignore(Object in) {

	}

	/**
	 * Checks every radio whose item value matches ignoring case, skips radios without an item, and
	 * never unchecks any radio.
	 */
	public static void checkRadioByValue(List rs, String value) {
		Iterator iter = rs.iterator();
		while (iter.hasNext()) {
			MyRadio rd = (MyRadio) iter.next();
			TextValueItem item = rd.getItem();
			if (item != null) {
				if (item.getValue().equalsIgnoreCase(value))
					rd.setChecked(true);
			}
		}
	}

	/**
	 * Checks each checkbox whose value matches, ignoring case, the value of any entry in items.
	 * Nothing is unchecked, and null items on either side are skipped.
	 */
	public static void checkBoxesByItems(List checkboxes, List items) {
		Iterator iter = checkboxes.iterator();
		while (iter.hasNext()) {
			MyCheckBox cb = (MyCheckBox) iter.next();
			TextValueItem item0 = cb.getItem();
			if (item0 != null) {
				Iterator iter2 = items.iterator();
				while (iter2.hasNext()) {
					TextValueItem item = (TextValueItem) iter2.next();
					if (item != null) {
						if (item0.getValue().equalsIgnoreCase(item.getValue()))
							cb.setChecked(true);
					}
				}
			}
		}
	}

	public static boolean isInside(View p, MotionEvent event) {

		// Coordinates are relative to the view, so edges count as inside, while ACTION_CANCEL
		// never does.
		return (event.getAction() != MotionEvent.ACTION_CANCEL
				&& event.getX() >= 0
				&& event.getX() <= p.getWidth() - 0
				&& event.getY() >= 0 && event.getY() <= p
				.getHeight() - 0);
	}

	public static int scaleHeight(Context c, int px) {
		int h = ((Activity) c).getWindowManager().getDefaultDisplay()
				.getHeight();
		// Works like scaleWidth against an 800-pixel-high design: 60 becomes 96 on a 1280-high
		// screen.
		return (int) (h / 800f * px);
	}

	/**
	 * Returns a new list of the checked boxes' items in list order, which is empty when none is
	 * checked.
	 */
	public static List getCheckedItems(List checkboxes) {
		List list = new ArrayList();
		Iterator iter = checkboxes.iterator();
		while (iter.hasNext()) {
			MyCheckBox cb = (MyCheckBox) iter.next();
			if (cb.isChecked())
				list.add(cb.getItem());
		}

		return list;
	}

	public static void setDialogHeight(Dialog dialog, Activity context) {
		Window dialogWindow = dialog.getWindow();
		Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

		// Screens taller than 480 get 60 percent of their height, so 1280 gives 768; shorter
		// screens get exactly 480.
		lp.height = d.getHeight() > 480 ? (int) (d.getHeight() * 0.6) : 480;

		dialogWindow.setAttributes(lp);
	}

}
