/*
 * Full-screen overlay that walks the user through a sequence of highlight steps and records in
 * preferences once it has been dismissed. keys lists the step keys in order, step indexes into it,
 * and items holds GuideItem entries whose key picks the step they belong to. layoutStep hides the
 * previous step's views and places the current step's guide and tip views over their target views.
 * show captures the anchor's bounds, takes over touches with a GuideTouchListener and starts a
 * DelayTimer with a GuideDelayListener. activity must be set before show, layoutStep or dismiss,
 * since each of them reads from it.
 */
package com.fenrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvotra.BaseActivity;
import com.lorvotra.Callback;
import com.lorvotra.DelayTimer;
import com.lorvotra.GuideDelayListener;
import com.lorvotra.GuideItem;
import com.lorvotra.GuideTouchListener;
import com.lorvotra.Logger;
import com.lorvotra.R;

import java.util.ArrayList;

public class MyFullScreenGuide extends RelativeLayout {
	BaseActivity activity;

	public static String SHOWED_SUFFIX = "_showed6";
	public View.OnClickListener clickListener;
	View anchorView;
	Context context;
	String prefKey;
	Callback dismissListener;
	ArrayList items = new ArrayList();
	RelativeLayout container;
	String lastKey = "";
	public int step = 0;
	public ArrayList keys = new ArrayList();
	/**
	 * Window-coordinate bounds of anchorView, captured in show; isInsideTarget limits guide and
	 * tip placement to this box.
	 */
	int targetX, targetY, targetWidth, targetHeight;
	int parentLayoutId = R.id.lay_top;
	boolean showOnFocus;

	public MyFullScreenGuide(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

	}

	/**
	 * step - 1 is the step shown before the current one; at step 0 nothing has been shown, so
	 * nothing is hidden. Every item whose key matches, ignoring case, is hidden.
	 */
	void hidePreviousStep() {
		if (step > 0) {
			String key = (String) keys.get(step - 1);
			for (int i = 0; i < items.size(); i++) {
				GuideItem gi = (GuideItem) items.get(i);
				if (gi.key.equalsIgnoreCase(key)) {
					if (gi.tipView != null) {
						gi.tipView.setVisibility(View.GONE);
					}
					gi.guideView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Without an anchor every rectangle counts as inside. Otherwise the whole rectangle must fit:
	 * with a 300x50 target at (100, 200), a 100x30 view at (120, 210) passes because 220 <= 400
	 * and 240 <= 250, but the same view at (120, 230) fails because 260 > 250.
	 */
	public boolean isInsideTarget(int x, int y, int w, int h) {
		if (anchorView == null) {
			return true;
		}
		if (x >= targetX && (x + w) <= (targetX + targetWidth)
				&& y >= targetY && (y + h) <= (targetY + targetHeight)) {
			return true;
		} else {

			return false;
		}
	}

	/**
	 * Screen height minus the parent layout's height turns window y values into top margins inside
	 * this overlay: with 1920 - 1800 = 120, a view at window y 500 gets topMargin 380. It also
	 * stores the parent layout in container as a side effect.
	 */
	int computeTopOffset() {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		container = (RelativeLayout) activity.findViewById(parentLayoutId);
		int r = dm.heightPixels - container.getHeight();
		return r;

	}

	public void show() {
		Logger.log("show-fsv");
		// canShow keeps a finished or already dismissed guide from showing again, including when
		// focus triggers it.
		if (this.canShow()) {
			if (anchorView != null) {
				int[] pos = new int[2];
				this.anchorView.getLocationInWindow(pos);

				targetX = pos[0];
				targetY = pos[1];
				targetWidth = anchorView.getWidth();
				targetHeight = anchorView.getHeight();
			}
			this.setBackgroundColor(activity.getResources().getColor(
					R.color.popup_backgroud));
			this.setOnTouchListener(new GuideTouchListener(this));

			DelayTimer doTask = new DelayTimer();
			doTask.startDelay(new GuideDelayListener(this));

			this.setVisibility(View.VISIBLE);
			this.bringToFront();
		}

	}

	public void layoutStep() {
		int topOffset = computeTopOffset();
		int[] pos = new int[2];

		hidePreviousStep();
		// step must be a valid index into keys here, or get throws.
		String key = (String) keys.get(step);
		for (int i = 0; i < items.size(); i++) {
			GuideItem gi = (GuideItem) items.get(i);
			// Each item's target is looked up in the activity, but only items whose key matches
			// the current step are placed.
			View view = activity.findViewById(gi.targetId);
			if (gi.key.equalsIgnoreCase(key)) {
				if (view != null) {
					view.getLocationInWindow(pos);
					int vx = pos[0];
					int vy = pos[1];
					int vw = view.getWidth();
					int vh = view.getHeight();
					// The guide view gets exactly the target's size and position, with its top
					// margin shifted by topOffset into overlay coordinates; the cast requires
					// guideView to sit in a RelativeLayout.
					if (isInsideTarget(vx, vy, vw, vh)) {

						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gi.guideView
								.getLayoutParams();
						lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
						lp.leftMargin = vx;
						lp.topMargin = vy - topOffset;
						lp.height = vh;
						lp.width = vw;
						gi.guideView.setLayoutParams(lp);
						gi.guideView.setVisibility(View.VISIBLE);
					}
					if (gi.tipView != null) {
						int vtw = gi.tipView.getWidth();
						int vth = gi.tipView.getHeight();

						int x = 0, y = 0;
						// tipSide top or bottom puts the tip above or below the target;
						// targetAlign picks the reference x on the target and tipAlign picks which
						// edge of the tip lines up with it. For example, a 200x50 target at (100,
						// 300) and an 80x40 tip with bottom, middle, middle give y = 350 and x =
						// 200 - 40 = 160.
						if (gi.tipSide.equalsIgnoreCase("top")
								|| (gi.tipSide.equalsIgnoreCase("bottom"))) {
							if (gi.tipSide.equalsIgnoreCase("top")) {
								y = vy - vth;
							} else if (gi.tipSide.equalsIgnoreCase("bottom")) {
								y = vy + vh;
							}
							Logger.log("screen-vy=" + y + ",by=" + vy + ",vh="
									+ vth);
							if (gi.targetAlign.equalsIgnoreCase("left")) {
								x = vx;
							} else if (gi.targetAlign.equalsIgnoreCase("middle")) {
								x = (vw / 2) + vx;
							} else if (gi.targetAlign.equalsIgnoreCase("right")) {
								x = vx + vw;
							}
							if (gi.tipAlign.equalsIgnoreCase("left")) {
								x = x + 0;
							} else if (gi.tipAlign.equalsIgnoreCase("middle")) {
								x = x - (vtw / 2);
							} else if (gi.tipAlign.equalsIgnoreCase("right")) {
								x = x - vtw;
							}
						}
						// left and right work the same way on the other axis: the tip goes beside
						// the target and the two alignments pick y. Any tipSide other than these
						// four leaves x and y at 0 before the offsets.
						if (gi.tipSide.equalsIgnoreCase("left")
								|| (gi.tipSide.equalsIgnoreCase("right"))) {
							if (gi.tipSide.equalsIgnoreCase("left")) {
								x = vx - vtw;
							} else if (gi.tipSide.equalsIgnoreCase("right")) {
								x = vx + vw;
							}
							if (gi.targetAlign.equalsIgnoreCase("top")) {
								y = vy;
							} else if (gi.targetAlign.equalsIgnoreCase("middle")) {
								y = (vh / 2) + vy;
							} else if (gi.targetAlign.equalsIgnoreCase("bottom")) {
								y = vy + vh;
							}
							if (gi.tipAlign.equalsIgnoreCase("top")) {
								y = y + 0;
							} else if (gi.tipAlign.equalsIgnoreCase("middle")) {
								y = y - (vth / 2);
							} else if (gi.tipAlign.equalsIgnoreCase("bottom")) {
								y = y - vth;
							}
						}
						// The item's offsets are added last, after the alignment.
						x = x + gi.offsetX;
						y = y + gi.offsetY;
						// The tip shows only if it fits fully inside the anchor bounds; otherwise
						// its visibility is left as it was.
						if (isInsideTarget(x, y, vtw, vth)) {
							RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) gi.tipView
									.getLayoutParams();

							lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
							lp.leftMargin = x;
							lp.topMargin = y - topOffset;

							gi.tipView.setLayoutParams(lp);
							gi.tipView.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}
	}

	public boolean canShow() {
		// A step outside [0, keys.size()) means there is nothing to show, so an empty keys list
		// never shows.
		if (step >= keys.size() || step < 0) {
			return false;
		}

		if (wasShown()) {
			return false;
		}
		return true;
	}

	public void dismiss() {
		hidePreviousStep();
		this.setVisibility(View.GONE);
		// commit writes synchronously, so the shown flag is stored before the dismiss callback
		// runs.
		activity.preferences.edit().putInt(prefKey, 1).commit();
		if (dismissListener != null) {
			dismissListener.onCallback();
		}
	}

	public boolean wasShown() {
		int n = activity.preferences.getInt(prefKey, 0);
		// Any nonzero stored value counts as shown; dismiss writes 1.
		return n != 0;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Gaining window focus triggers show only when showOnFocus is set.
		if (showOnFocus) {
			if (hasFocus) {
				show();
			}
		}

	}

	@Override
	public void setOnClickListener(android.view.View.OnClickListener mlist) {
		// The listener is only stored in clickListener and is not registered with the view, so it
		// runs only where other code reads that field.
		this.clickListener = mlist;
	}

}
