// Stand-in for PullToRefresh's PullToRefreshBase (not served as a jar): only the members this app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a real scrolling view; pulling down at its top, or up at its end, starts a refresh that calls the refresh
 * listeners and lasts until onRefreshComplete(). Members go by PullToRefresh's names: setOnRefreshListener,
 * onRefreshComplete, getRefreshableView, getLoadingLayoutProxy (the loading layout).
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase<?> refreshView);
    }

    public interface OnRefreshListener2 {
        void onPullDownToRefresh(PullToRefreshBase<?> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<?> refreshView);
    }

    private final T refreshableView;
    private final TextView header;
    private final int touchSlop;
    private final ILoadingLayout loadingLayout = new ILoadingLayout() {
        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            lastUpdatedLabel = label;
            showHeader();
        }
    };
    private OnRefreshListener onRefreshListener;
    private OnRefreshListener2 onRefreshListener2;
    private CharSequence lastUpdatedLabel;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setVisibility(GONE);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        // The wrapped view shares this view's attributes; the id stays with this view.
        refreshableView.setId(NO_ID);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in a layout go into the wrapped view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children for an AdapterView, or for a wrapped view that is no ViewGroup, go into this
        // layout here, where the library would hand them to the wrapped view or throw.
        if (refreshableView instanceof ViewGroup && !(refreshableView instanceof AdapterView)) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    /**
     * Both listener kinds can be set and both are called on a refresh here, while the library
     * keeps only the one set last.
     */
    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2 listener) {
        onRefreshListener2 = listener;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return loadingLayout;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackPull(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        return true;
    }

    /** Follows a drag; true while it is a pull, which ends in a refresh when it is four touch slops long. */
    private boolean trackPull(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = event.getY();
            pulling = false;
            return false;
        case MotionEvent.ACTION_MOVE:
            // A pull up at the end refreshes too here, while the library's default mode refreshes
            // only on a pull from the start.
            if (!pulling && Math.abs(dy) > touchSlop) {
                pulling = atEdge(dy);
            }
            return pulling;
        case MotionEvent.ACTION_UP:
            boolean pull = pulling || (Math.abs(dy) > touchSlop && atEdge(dy));
            pulling = false;
            if (pull && Math.abs(dy) >= touchSlop * 4) {
                startRefresh(dy > 0);
                return true;
            }
            return false;
        default:
            pulling = false;
            return false;
        }
    }

    /** At the top for a pull down, at the end for a pull up. */
    private boolean atEdge(float dy) {
        return !canScroll(dy > 0 ? -1 : 1);
    }

    /** Whether the wrapped view can scroll further up (direction -1) or down (1). */
    protected boolean canScroll(int direction) {
        return refreshableView.canScrollVertically(direction);
    }

    private void startRefresh(boolean pullDown) {
        refreshing = true;
        showHeader();
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        if (onRefreshListener2 != null) {
            if (pullDown) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private void showHeader() {
        header.setText(lastUpdatedLabel == null ? "Loading..." : "Loading...\n" + lastUpdatedLabel);
        header.setVisibility(refreshing ? VISIBLE : GONE);
    }
}
