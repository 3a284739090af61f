/*
 * Horizontal row holding a state icon and an optional text label, acting as a check box: the icon
 * shows alarm_on when checked and alarm_off when not, and touch handling goes to a
 * CheckBoxTouchListener built around this view. Label text, size, color, width and font come from
 * the MyUC attributes. A TextValueItem can be attached and read back through getItem. toggle flips
 * the state through setChecked, so the icon and the flag stay in step.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.CheckBoxTouchListener;
import com.lorvotra.R;
import com.lorvotra.TargetClickListener;
import com.lorvotra.TargetTouchListener;
import com.lorvotra.TextValueItem;
import com.lorvotra.ViewUtils;

public class MyCheckBox extends LinearLayout {
	ImageView icon;
	TextView label;
	public TargetClickListener clickListener;
	boolean checked = false;
	boolean showText = false;
	Context context;
	String fontName;
	TextValueItem checkListener;
	public TargetTouchListener stateListener;

	public MyCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray ta = context
				.obtainStyledAttributes(attrs, R.styleable.MyUC);
		// pos 1 puts the label before the icon and 2 puts the icon first; with text shown, any
		// other value adds neither child.
		int pos = ta.getInt(R.styleable.MyUC_myuc_iconpos, 1);
		showText = ta.getBoolean(R.styleable.MyUC_myuc_show, true);

		label = new TextView(context);
		icon = new ImageView(context);
		icon.setBackgroundResource(R.drawable.alarm_off);
		fontName = ta.getString(R.styleable.MyUC_myuc_font);
		if (showText) {
			int myuc_label_width = ViewUtils.getDimension(context, ta,
					R.styleable.MyUC_myuc_label_width);
			// The width is forced only when positive, so a missing or zero attribute leaves the
			// label wrapping its text.
			if (myuc_label_width > 0) {
				label.setWidth(myuc_label_width);
			}

			label.setText(ta.getString(R.styleable.MyUC_myuc_text));
			float labelSize = ViewUtils.getDimension(context, ta,
					R.styleable.MyUC_myuc_text_size);

			// The size from ViewUtils is passed as raw pixels, so no further sp scaling is
			// applied.
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);

			int textColor = ta.getColor(R.styleable.MyUC_myuc_color,
					android.graphics.Color.BLACK);

			label.setTextColor(textColor);
			ViewUtils.setTextGravity(label, fontName);
		}

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp2.gravity = Gravity.CENTER_VERTICAL;
		if (showText) {
			if (pos == 1) {
				addView(label, lp);
				addView(icon, lp2);
			} else if (pos == 2) {
				addView(icon, lp2);
				addView(label, lp);
			}
		} else
		{
			// Without text only the icon is added; the label object still exists but is never
			// attached.
			addView(icon, lp2);
		}

		this.setOrientation(LinearLayout.HORIZONTAL);

		this.setClickable(true);
		setupTouch();
		ta.recycle();
	}

	public void setCheckListener(TextValueItem tvi) {
		checkListener = tvi;
	}

	/**
	 * The icon drawable is swapped before the flag is stored; toggle also goes through here, so
	 * the icon matches isChecked.
	 */
	public void setChecked(boolean v) {
		if (!v) {
			icon.setBackgroundResource(R.drawable.alarm_off);
		} else {
			icon.setBackgroundResource(R.drawable.alarm_on);
		}
		checked = v;
	}

	public boolean isChecked() {
		return checked;
	}

	public TextValueItem getItem() {
		return checkListener;
	}

	public void toggle() {
		checked = !checked;
		setChecked(checked);
	}

	void setupTouch() {

		this.setOnTouchListener(new CheckBoxTouchListener(this));
	}
}
