/*
 * A centred text button on a LinearLayout. Its backgrounds and text colour come from the MyUC
 * attributes, falling back to the gh_btn_bt_blue drawables and white text. RichButtonTouchListener
 * is built with this view, so the fields are public for it to read. The pressed text colour is
 * always yellow, because no attribute sets it.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.RichButtonTouchListener;
import com.lorvotra.TargetClickListener;

/**
 * A button built from a layout holding its label, like MyButton; RichButtonTouchListener gives it
 * its pressed look and its click.
 */
public class MyRichButton extends LinearLayout {
	public TextView textView;
	public int normalBackground;
	public int pressedBackground;
	public int textColor;
	public int pressedTextColor;
	public TargetClickListener clickListener;

	public MyRichButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyUC);
		normalBackground = ta.getResourceId(R.styleable.MyUC_myuc_normal, R.drawable.gh_btn_bt_blue);
		pressedBackground = ta.getResourceId(R.styleable.MyUC_myuc_selected, R.drawable.gh_btn_bt_blue_p);
		textColor = ta.getColor(R.styleable.MyUC_myuc_color, Color.WHITE);
		pressedTextColor = Color.YELLOW;
		textView = new TextView(context);
		textView.setText(ta.getString(R.styleable.MyUC_myuc_text));
		// Recycled only after the last attribute read, the label text included, since a recycled
		// TypedArray must not be read again.
		ta.recycle();

		textView.setTextColor(textColor);
		// The view starts with the normal background; only the touch listener switches it to the
		// pressed one.
		setBackgroundResource(normalBackground);
		setGravity(Gravity.CENTER);
		addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setOnTouchListener(new RichButtonTouchListener(this));
	}

	public void setListener(TargetClickListener listener) {
		clickListener = listener;
	}
}
