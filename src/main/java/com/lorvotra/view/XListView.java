/*
 * A pull-to-refresh list. The header is a view of zero height whose height follows the finger, and
 * the footer is a target that can be tapped or pulled to load more. Touch events drive all of it.
 * ACTION_MOVE grows the header or arms pulledUp. Every other action settles the header and starts
 * whatever request is pending. The refreshing and loadingMore flags block new requests until the
 * host calls stopRefresh or stopLoadMore.
 */
package com.lorvotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvotra.R;
import com.lorvotra.XListViewListener;
import com.lorvotra.XListViewLoadMoreClickListener;

/**
 * A ListView with a pull-down refresh header and a load-more footer. Pulling the header down past
 * its trigger height and letting go asks the listener to refresh; a pull up at the end, or a tap on
 * the footer, asks it to load more. Each lasts until stopRefresh or stopLoadMore.
 */
public class XListView extends ListView {

	/**
	 * The finger travels this many pixels for each pixel the header grows, so a 90 px drag adds 50
	 * px.
	 */
	private static final float PULL_RATIO = 1.8f;

	private final LinearLayout header;
	private final TextView headerHint;
	private final TextView headerTime;
	private final TextView footer;
	private final int triggerHeight;
	private XListViewListener listener;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loadingMore;
	private boolean pulledUp;
	private float lastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This is 60 dp in pixels. On a screen of density 2.0, the header must reach 120 px before
		// a release refreshes.
		triggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
		header = new LinearLayout(context);
		header.setOrientation(LinearLayout.VERTICAL);
		header.setGravity(Gravity.CENTER);
		headerHint = new TextView(context);
		headerHint.setText(R.string.xlistview_header_hint_normal);
		headerTime = new TextView(context);
		header.addView(headerHint);
		header.addView(headerTime);
		// A height of 0 hides the header, and setHeaderHeight changes only this layout param.
		header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		// The header is added as not selectable, so it is not clickable or selectable as a list
		// item.
		addHeaderView(header, null, false);
		footer = new TextView(context);
		footer.setGravity(Gravity.CENTER);
		// The vertical padding is a quarter of the trigger height, which is 15 dp.
		footer.setPadding(0, triggerHeight / 4, 0, triggerHeight / 4);
		footer.setText(R.string.xlistview_footer_hint_normal);
		footer.setOnClickListener(new XListViewLoadMoreClickListener(this));
		// The footer stays hidden until setPullLoadEnable(true), matching pullLoadEnable's default
		// of false.
		footer.setVisibility(GONE);
		addFooterView(footer, null, false);
	}

	public void setXListViewListener(XListViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Same as setXListViewListener.
	 */
	public void setListener(XListViewListener listener) {
		setXListViewListener(listener);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footer.setVisibility(enable ? VISIBLE : GONE);
	}

	public void setRefreshTime(String time) {
		headerTime.setText(getResources().getString(R.string.xlistview_header_last_time) + time);
	}

	public void stopRefresh() {
		refreshing = false;
		headerHint.setText(R.string.xlistview_header_hint_normal);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loadingMore = false;
		footer.setText(R.string.xlistview_footer_hint_normal);
	}

	public void startLoadMore() {
		// Does nothing while loading is disabled or a load is already running, so taps and pulls
		// can't stack requests.
		if (!pullLoadEnable || loadingMore) {
			return;
		}
		loadingMore = true;
		// The loading text stays until stopLoadMore.
		footer.setText(R.string.xlistview_header_hint_loading);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		// Clamps at zero, so pushing back up past the start leaves the header hidden rather than
		// at a negative height.
		header.getLayoutParams().height = Math.max(height, 0);
		header.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Uses raw screen Y, so scrolling of the list itself doesn't shift the reference
			// point.
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A positive dy means the finger moved down since the last event.
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int pulled = header.getLayoutParams().height;
			// The header is resized only at the top of the list, when the finger moves down or the
			// header is already open, and never while refreshing.
			if (!refreshing && getFirstVisiblePosition() == 0 && (dy > 0 || pulled > 0)) {
				setHeaderHeight(pulled + (int) (dy / PULL_RATIO));
				// The hint shows ready once the height from before this move had reached
				// triggerHeight.
				headerHint.setText(pulled >= triggerHeight ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
				// Pins the list to the top while the header is pulled. Returning true keeps the
				// list from also scrolling for this move.
				setSelection(0);
				return true;
			}
			// Arms load-more on an upward move while the last position is visible; getCount
			// includes the header and footer.
			if (dy < 0 && pullLoadEnable && !loadingMore && getLastVisiblePosition() == getCount() - 1) {
				pulledUp = true;
				footer.setText(R.string.xlistview_footer_hint_ready);
			}
			break;
		default:
			// Any action other than a move ends the gesture, including up, cancel and pointer
			// changes.
			lastY = -1;
			// On release at or past the trigger height, the header snaps to exactly triggerHeight
			// and stays there until stopRefresh.
			if (!refreshing && header.getLayoutParams().height >= triggerHeight) {
				refreshing = true;
				setHeaderHeight(triggerHeight);
				headerHint.setText(R.string.xlistview_header_hint_loading);
				if (listener != null) {
					listener.onRefresh();
				}
			} else if (!refreshing) {
				// Released short of the trigger, the header collapses.
				setHeaderHeight(0);
			}
			// The load starts only on release, and only after an upward pull armed it.
			if (pulledUp) {
				pulledUp = false;
				startLoadMore();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
