/*
 * Image that swaps between a normal and a selected drawable, with an optional badge image pinned
 * to its right edge. refresh rebuilds the children from the current selected flag, adds the badge
 * again when one was given, and installs a fresh DotImageTouchListener. It must run after any
 * change to selected or to the resource ids.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvotra.DotImageTouchListener;
import com.lorvotra.R;
import com.lorvotra.ViewUtils;

public class MyDotImage extends RelativeLayout {

	AttributeSet attrs;
	public int normalResId;
	public int selectedResId;
	public ImageView imageView;
	ImageView badgeView;
	int id;
	Context context;
	public boolean selected = false;
	boolean showBadge = false;

	public MyDotImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		TypedArray ta = context
				.obtainStyledAttributes(attrs, R.styleable.MyUC);

		// A random id gives the image an id that the badge's ALIGN_RIGHT rule can refer to.
		id = ViewUtils.randomInRange(0, Integer.MAX_VALUE);

		normalResId = ta.getResourceId(R.styleable.MyUC_myuc_normal, 0);
		selectedResId = ta.getResourceId(R.styleable.MyUC_myuc_selected, 0);
		int badgeId = ta.getResourceId(R.styleable.MyUC_myuc_badge, 0);

		// Resource id 0 means the badge attribute is absent, so the badge view is created only
		// when one is set.
		if (badgeId != 0) {
			badgeView = new ImageView(context);
			badgeView.setImageResource(badgeId);
			showBadge = true;
		}
		imageView = new ImageView(context);
		imageView.setId(id);
		this.setClickable(true);
		refresh();
	}

	public void refresh() {
		// Children are cleared first so that repeated calls do not stack copies of the image and
		// badge.
		removeAllViews();
		if (selected) {
			imageView.setImageResource(selectedResId);
		} else {
			imageView.setImageResource(normalResId);
		}
		if (imageView != null) {
			addView(imageView);
		}

		if (showBadge && imageView != null && badgeView != null) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			lp.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
			addView(badgeView, lp);
		}

		setOnTouchListener(new DotImageTouchListener(this));
	}

	@Override
	public void setSelected(boolean v) {
		// Only records the flag; the image changes on the next refresh().
		selected = v;
	}
}
