/*
 * All layout is done by hand in onLayout. Each pass clamps the requested scroll to 0..maxX,
 * removes item views that are now off screen, asks the adapter for views to fill the gaps, and
 * places the row. Touches also go to a GestureDetector with HorizontalListViewGestureListener;
 * onDown stops a fling, onFling starts one, and layout passes keep being posted while it runs.
 * When dataChanged is set, the next pass rebuilds the views at the same scroll.
 */
package com.lorvotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.lorvotra.HorizontalListViewGestureListener;
import com.lorvotra.HorizontalListViewLayoutRunnable;
import com.lorvotra.HorizontalListViewObserver;
import com.lorvotra.IconListAdapter2;

/**
 * An AdapterView that lays its items out in one row and scrolls them sideways. It keeps only the
 * visible item views: leftViewIndex and rightViewIndex are the adapter positions just outside them.
 * nextX is the scroll position asked for (by a drag or a fling), currentX the one laid out.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	public ListAdapter adapter;
	/**
	 * -1 means no item lies left of the shown ones, and rightViewIndex 0 means the first item is
	 * the next one to add on the right.
	 */
	public int leftViewIndex = -1;
	public int rightViewIndex = 0;
	public int nextX;
	public boolean dataChanged = false;
	public OnItemClickListener itemClickListener;
	public OnItemLongClickListener itemLongClickListener;
	public OnItemSelectedListener itemSelectedListener;

	private int currentX;
	/**
	 * Stays Integer.MAX_VALUE until the last item has been added, because the row's full width is
	 * not known before then.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * x of the first child's left edge; it goes negative as that item scrolls partly off.
	 */
	private int displayOffset = 0;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	private final HorizontalListViewObserver observer = new HorizontalListViewObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this));
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter newAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = newAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// reset drops the views and scroll from the old adapter before the new one is laid out.
		reset();
		requestLayout();
	}

	public void bindAdapter(IconListAdapter2 newAdapter) {
		setAdapter(newAdapter);
	}

	public void setItemAdapter(IconListAdapter2 newAdapter) {
		setAdapter(newAdapter);
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/** Back to the first item, with no item views. */
	public synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		removeAllViewsInLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// reset clears nextX, so the old currentX is put back to rebuild at the same scroll.
		if (dataChanged) {
			int oldX = currentX;
			reset();
			nextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// Clamping ends a fling that reaches either end.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// How far the views move in this pass; negative when scrolling toward later items.
		// Example: width 300, five items 100 wide, items 0 to 2 shown at currentX 0, nextX 150, so
		// dx is -150. Item 0 (right 100) is dropped and displayOffset becomes 100; items 3 and 4
		// are added, and adding item 4 sets maxX to 0 + 500 - 300 = 200; displayOffset then
		// becomes -50, placing items 1 to 4 at -50, 50, 150 and 250.
		int dx = currentX - nextX;

		// Drop the item views that have scrolled out, then fill the gaps on both sides.
		while (getChildCount() > 0 && getChildAt(0).getRight() + dx <= 0) {
			displayOffset += getChildAt(0).getMeasuredWidth();
			removeViewInLayout(getChildAt(0));
			leftViewIndex++;
		}
		while (getChildCount() > 0 && getChildAt(getChildCount() - 1).getLeft() + dx >= getWidth()) {
			removeViewInLayout(getChildAt(getChildCount() - 1));
			rightViewIndex--;
		}
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = addItem(rightViewIndex, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				// The scroll at which the last item's right edge meets the view's right edge; 0
				// when all items fit.
				maxX = currentX + edge - getWidth();
				if (maxX < 0) {
					maxX = 0;
				}
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = addItem(leftViewIndex, 0);
			edge -= child.getMeasuredWidth();
			leftViewIndex--;
			// Prepending moves the row's start left by the new item's width.
			displayOffset -= child.getMeasuredWidth();
		}

		displayOffset += dx;
		int x = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(x, 0, x + width, child.getMeasuredHeight());
			x += width;
		}
		currentX = nextX;
		// A HorizontalListViewLayoutRunnable is posted while the scroller still runs, so a fling
		// plays out over later frames.
		if (!scroller.isFinished()) {
			post(new HorizontalListViewLayoutRunnable(this));
		}
	}

	private View addItem(int position, int index) {
		// convertView is null, so item views are never reused.
		View child = adapter.getView(position, null, this);
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Index -1 appends and 0 prepends; true keeps addViewInLayout from requesting another
		// layout pass.
		addViewInLayout(child, index, params, true);
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The non-short-circuit | hands every event to the gesture detector too, even when a child
		// handled it.
		return super.dispatchTouchEvent(ev) | gestureDetector.onTouchEvent(ev);
	}

	public boolean onDown(MotionEvent e) {
		scroller.forceFinished(true);
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// velocityX is negated, so a leftward fling moves toward later items. It holds the
			// same lock as onLayout, which also reads the scroller.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
