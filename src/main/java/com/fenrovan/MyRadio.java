/*
 * A horizontal radio control made of a mark image and a text label, set up from the MyUC styleable
 * attributes, with RadioTouchListener handling its touches. setChecked changes the mark's drawable
 * and the checked flag together. setSelectedState goes further: it first unchecks every other
 * MyRadio in the shared group list, then checks this one. To link the radios of one group, pass
 * the same List to setRadioGroup on each of them.
 */
package com.fenrovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.RadioTouchListener;
import com.lorvotra.TargetClickListener;
import com.lorvotra.TextValueItem;
import com.lorvotra.UiDrawables;

import java.util.Iterator;
import java.util.List;

/**
 * A radio button built from a mark plus its label, like MyCheckBox. Selecting it unchecks the
 * other radios of its group.
 */
public class MyRadio extends LinearLayout {
	ImageView icon;
	TextView label;
	public TargetClickListener clickListener;
	public int pressedBackground = 0;
	boolean checked = false;
	TextValueItem item;
	/**
	 * Must hold MyRadio objects only, because setSelectedState casts every element. Null means the
	 * radio has no group.
	 */
	List radioGroup;

	public MyRadio(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyUC);
		icon = new ImageView(context);
		icon.setBackgroundResource(UiDrawables.radioUnchecked);
		label = new TextView(context);
		label.setText(ta.getString(R.styleable.MyUC_myuc_text));
		// Zero when the layout gives no myuc_selected attribute.
		pressedBackground = ta.getResourceId(R.styleable.MyUC_myuc_selected, 0);
		ta.recycle();

		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		addView(icon, lp);
		addView(label, lp);
		setOrientation(LinearLayout.HORIZONTAL);
		setClickable(true);
		setOnTouchListener(new RadioTouchListener(this));
	}

	public void setItem(TextValueItem item) {
		this.item = item;
	}

	public TextValueItem getItem() {
		return item;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean v) {
		// The drawable and the flag change in one call, so isChecked always matches the mark on
		// screen.
		icon.setBackgroundResource(v ? UiDrawables.radioChecked : UiDrawables.radioUnchecked);
		checked = v;
	}

	public void setPressedLook(boolean pressed) {
		setPressed(pressed);
	}

	/**
	 * Selecting unchecks every other radio of the group first.
	 */
	public void setSelectedState(boolean selected) {
		// Passing false unchecks only this radio and leaves the rest of the group as it is.
		if (selected && radioGroup != null) {
			for (Iterator it = radioGroup.iterator(); it.hasNext();) {
				MyRadio other = (MyRadio) it.next();
				if (other != this) {
					other.setChecked(false);
				}
			}
		}
		setChecked(selected);
	}

	public void setRadioGroup(List radios) {
		radioGroup = radios;
	}

	public void setListener(TargetClickListener listener) {
		clickListener = listener;
	}
}
