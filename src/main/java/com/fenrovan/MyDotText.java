/*
 * Text label with an optional badge image placed after it, both built from the MyUC attributes and
 * arranged by refresh. Without a text attribute no TextView exists, and refresh then adds nothing,
 * not even the badge.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.ViewUtils;

public class MyDotText extends LinearLayout {
	TextView textView;
	String text;
	AttributeSet attrs;

	int id;
	Context context;
	ImageView badgeView;
	boolean showBadge = false;

	public MyDotText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		TypedArray ta = context
				.obtainStyledAttributes(attrs, R.styleable.MyUC);

		id = ViewUtils.randomInRange(0, Integer.MAX_VALUE);

		text = ta.getString(R.styleable.MyUC_myuc_text);

		// All styling of the TextView happens here, so its text, size and color are fixed at
		// construction.
		if (text != null) {
			textView = new TextView(context);
			textView.setId(id);
			textView.setText(text);
			float labelSize = ViewUtils.getDimension(context, ta,
					R.styleable.MyUC_myuc_text_size);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
			int textColor = ta.getColor(R.styleable.MyUC_myuc_color,
					android.graphics.Color.BLACK);
			textView.setTextColor(textColor);
		}
		int badgeId = ta.getResourceId(R.styleable.MyUC_myuc_badge, 0);

		if (badgeId != 0) {
			badgeView = new ImageView(context);
			badgeView.setImageResource(badgeId);
			showBadge = true;
		}

		refresh();
	}

	public void refresh() {
		// Children are cleared first, so calling refresh again rebuilds the row instead of
		// appending duplicates.
		removeAllViews();

		if (textView != null) {
			addView(textView);
		}
		if (showBadge && textView != null && badgeView != null) {

			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);

			// The badge follows the text in this row, which is horizontal unless the layout
			// attributes set another orientation, and is pushed 5 units right and 5 units down
			// after ViewUtils scaling.
			int m1 = ViewUtils.scaleWidth(context, 5);
			int m2 = ViewUtils.scaleHeight(context, 5);
			lp.setMargins(m1, m2, 0, 0);
			addView(badgeView, lp);
		}
	}
}
