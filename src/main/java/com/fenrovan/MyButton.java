/*
 * Button whose look comes from a numeric style: setStyle maps style 1 or 2 to a pair of background
 * drawables and white text, and applyStyle pushes the normal background and text color onto the
 * view and hands touch handling to a ButtonTouchListener built around this button. The constructor
 * reads the style and color attributes, runs setStyle and then applyStyle.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.lorvotra.ButtonTouchListener;
import com.lorvotra.R;
import com.lorvotra.TargetClickListener;

public class MyButton extends Button {
	public int normalBackground;
	public int pressedBackground;
	public int textColor;
	public int selectedTextColor;
	public TargetClickListener listener;
	public Object tag;
	Context context;

	public MyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray ta = context
				.obtainStyledAttributes(attrs, R.styleable.MyUC);
		// Style defaults to 1 when the attribute is absent; any value other than 1 or 2 leaves the
		// backgrounds as they were, which is 0 on the first call.
		int style = ta.getInt(R.styleable.MyUC_myuc_style, 1);
		int color = ta.getColor(R.styleable.MyUC_myuc_color, Color.BLACK);
		setStyle(style);
		setTextColor(color);
		ta.recycle();
		applyStyle();
	}

	/**
	 * Reapplies the stored text color and normal background, and attaches a new
	 * ButtonTouchListener that takes the place of any earlier touch listener.
	 */
	void applyStyle() {
		setTextColor(textColor);
		setBackgroundKeepPadding(normalBackground);

		setOnTouchListener(new ButtonTouchListener(this));
	}

	public void setStyle(int style) {
		if (style == 1) {
			normalBackground = R.drawable.gh_btn_red;
			pressedBackground = R.drawable.gh_btn_red_p;
			textColor = Color.WHITE;
			selectedTextColor = Color.WHITE;
		} else if (style == 2) {
			normalBackground = R.drawable.gh_btn_bt_blue;
			pressedBackground = R.drawable.gh_btn_bt_blue_p;
			textColor = Color.WHITE;
			selectedTextColor = Color.WHITE;
		}
		textColor = Color.WHITE;
		selectedTextColor = Color.WHITE;
		setTextColor(textColor);
		setBackgroundKeepPadding(normalBackground);
	}

	public void setListener(TargetClickListener listener) {
		this.listener = listener;
	}

	public void setTextResource(int id) {
		// Pads the resource string with one space on each side, so "OK" shows as " OK ".
		setText(" " + context.getResources().getText(id).toString() + " ");
	}

	/**
	 * Setting a background resource can replace the view's padding with the drawable's own, so the
	 * four paddings are saved first and put back afterwards.
	 */
	public void setBackgroundKeepPadding(int resid) {
		int bottom = this.getPaddingBottom(); // 获取下边距
		int top = this.getPaddingTop(); // 获取上边距
		int right = this.getPaddingRight(); // 获取右边距
		int left = this.getPaddingLeft(); // 获取左边距

		this.setBackgroundResource(resid); // 设置背景
		this.setPadding(left, top, right, bottom); // 恢复原来的内边距
	}
}
