/*
 * Touch handling only moves the header's top margin and sets the status. The animations run in
 * HeaderResetTask and HeaderCollapseTask, which reach the private state through the static
 * accessors. While the status is 2 the view does not take pulls and passes touches to
 * LinearLayout.
 */
package com.lorvotra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotra.HeaderCollapseTask;
import com.lorvotra.HeaderResetTask;
import com.lorvotra.OnRefreshListener;
import com.lorvotra.R;

/**
 * A vertical layout with a header hidden above its content by a negative top margin. Pulling down
 * shows the header; letting go past its height refreshes (HeaderResetTask brings it to the top and
 * calls the listener), else HeaderCollapseTask hides it again. Status: 0 pull, 1 release, 2
 * refreshing, 3 finished.
 */
public class RefreshableView extends LinearLayout {

	private final TextView header;
	private final MarginLayoutParams headerLayoutParams;
	private final int hideHeaderHeight;
	private int currentStatus = 3;
	private OnRefreshListener refreshListener;
	private float downY;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 60 dp in pixels. For example, density 2 gives 120, so the header starts at topMargin
		// -120, fully hidden.
		int height = (int) (60 * getResources().getDisplayMetrics().density);
		hideHeaderHeight = -height;
		header = new TextView(context);
		headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		headerLayoutParams.topMargin = hideHeaderHeight;
		// Index 0 puts the header above any children inflated from the layout file.
		addView(header, 0, headerLayoutParams);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/** Ends a refresh: the header slides away. */
	public void finishRefreshing() {
		new HeaderCollapseTask(this).execute();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (currentStatus == 2) {
			return super.onTouchEvent(event);
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getRawY();
			// Returns true so the later MOVE and UP events of this gesture come here.
			return true;
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getRawY() - downY);
			// An upward move while the header is hidden is left unhandled, so it does not pull the
			// header.
			if (distance <= 0 && headerLayoutParams.topMargin <= hideHeaderHeight) {
				return false;
			}
			// The status comes from the margin as it was before this move. Example at density 2: a
			// pull of 300 px sets the margin to 150 - 120 = 30, above 0, so the next move or the
			// release sees status 1.
			currentStatus = headerLayoutParams.topMargin > 0 ? 1 : 0;
			// Halved, so the header moves at half the finger's speed.
			headerLayoutParams.topMargin = distance / 2 + hideHeaderHeight;
			header.setLayoutParams(headerLayoutParams);
			updateHeaderView(this);
			return true;
		// Any other action, including UP and CANCEL, ends the pull.
		default:
			if (currentStatus == 1) {
				new HeaderResetTask(this).execute();
			} else if (currentStatus == 0) {
				new HeaderCollapseTask(this).execute();
			}
			return true;
		}
	}

	public static TextView getHeader(RefreshableView view) {
		return view.header;
	}

	public static MarginLayoutParams getHeaderLayoutParams(RefreshableView view) {
		return view.headerLayoutParams;
	}

	public static int getHideHeaderHeight(RefreshableView view) {
		return view.hideHeaderHeight;
	}

	public static void setCurrentStatus(RefreshableView view, int status) {
		view.currentStatus = status;
	}

	public static OnRefreshListener getRefreshListener(RefreshableView view) {
		return view.refreshListener;
	}

	/** Shows the text of the current status in the header. */
	public static void updateHeaderView(RefreshableView view) {
		int[] texts = { R.string.pull_to_refresh, R.string.release_to_refresh, R.string.refreshing };
		// Status 3 has no text, so the header is left blank.
		view.header.setText(view.currentStatus < texts.length ? view.getResources().getString(texts[view.currentStatus]) : "");
	}

	public static void sleep(RefreshableView view, int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Catching the exception clears the interrupt flag; this sets it again.
			Thread.currentThread().interrupt();
		}
	}
}
