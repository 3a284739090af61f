/*
 * The constructor styles the badge and attaches it to its host; show and hide only switch its
 * visibility between VISIBLE and GONE. Callers set the count with the TextView text methods.
 */
package com.lorvotra.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * A small red count shown on a view; on a TabWidget, on the tab at the given index. It starts
 * hidden.
 */
public class BadgeView extends TextView {

	public BadgeView(Context context, View target, int index) {
		super(context);
		setBackgroundColor(Color.RED);
		setTextColor(Color.WHITE);
		// The size is in sp, so it scales with the user's font setting.
		setTextSize(10);
		setGravity(Gravity.CENTER);
		setVisibility(View.GONE);
		// On a TabWidget the tab at index hosts the badge, and any other view is its own host; an
		// index with no tab gives a null host.
		View host = target instanceof TabWidget ? ((TabWidget) target).getChildTabViewAt(index) : target;
		// A null host, or one that is not a ViewGroup, leaves the badge unattached, so show never
		// makes it appear.
		if (host instanceof ViewGroup) {
			((ViewGroup) host).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}
}
