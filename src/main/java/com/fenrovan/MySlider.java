/*
 * Lays its inflated children side by side in equal shares of its width and draws a selection bar
 * behind the selected one. onFinishInflate tags each child with its index, gives it a
 * SliderTouchListener and a SliderItem, then inserts the bar first. onMeasure places the children
 * by their tag, and places the bar by selectedIndex unless a slide is running. slideToSelected
 * records startX and targetX and starts a SliderScrollRunnable on a new thread, while isScrolling
 * is set.
 */
package com.fenrovan;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;

import com.lorvotra.R;
import com.lorvotra.SliderHandler;
import com.lorvotra.SliderItem;
import com.lorvotra.SliderScrollRunnable;
import com.lorvotra.SliderTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal items, one per child given in the layout, with a bar behind the selected one.
 * Releasing on an item slides the bar there (SliderScrollRunnable, applied by SliderHandler).
 */
public class MySlider extends AbsoluteLayout {
	public int selectedIndex = 0;
	public List items = new ArrayList();
	public int startX;
	public int targetX;
	public boolean isScrolling = false;
	public View sliderView;
	Handler scrollHandler = new SliderHandler(this);

	public MySlider(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static Handler getScrollHandler(MySlider slider) {
		return slider.scrollHandler;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The tag is the child's position before the bar is added; onMeasure multiplies it by
			// the share width, so it must stay an Integer.
			child.setTag(Integer.valueOf(i));
			child.setOnTouchListener(new SliderTouchListener(this));
			items.add(new SliderItem());
		}
		sliderView = new View(getContext());
		sliderView.setBackgroundResource(R.drawable.slide_dot_selected);
		// Added after the loop, so the bar gets no tag, listener or SliderItem. Index 0 puts it
		// first in drawing order, under the items.
		addView(sliderView, 0, new LayoutParams(0, LayoutParams.MATCH_PARENT, 0, 0));
	}

	int itemWidth() {
		// Uses the laid-out width: 300 px over 3 items gives 100 each. It returns zero when there
		// are no items, so it never divides by zero.
		return items.isEmpty() ? 0 : getWidth() / items.size();
	}

	/** Each item, and the bar, is one equal share of the width; the bar sits under the selected item. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = items.isEmpty() ? 0 : MeasureSpec.getSize(widthMeasureSpec) / items.size();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			lp.width = width;
			if (child != sliderView) {
				lp.x = ((Integer) child.getTag()) * width;
			} else if (!isScrolling) {
				lp.x = selectedIndex * width;
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Moves the bar from where it is to the selected item, unless a move is already running.
	 */
	public void slideToSelected() {
		startX = ((LayoutParams) sliderView.getLayoutParams()).x;
		targetX = selectedIndex * itemWidth();
		// A call during a slide only rewrites startX and targetX; it starts no second thread.
		if (!isScrolling) {
			isScrolling = true;
			new Thread(new SliderScrollRunnable(this)).start();
		}
	}
}
