/*
 * Extends ListView with a floating header that is drawn beside the vertical scrollbar and follows
 * the thumb as the list scrolls. The view registers itself as the framework's scroll listener and
 * forwards events to any listener set through setOnScrollListener. On each scroll it finds the
 * item under the thumb centre, asks the OnListItemActionListener to fill the header for that item,
 * and lays the header out centred on the thumb. Whenever the scrollbars wake, a hide task is
 * re-posted on the handler, and that task is dropped on detach.
 */
package com.lorvotra.activity.dynamic.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lorvotra.R;
import com.lorvotra.ListViewRefreshRunnable;
import com.lorvotra.HideOnAnimationEndListener;
import com.lorvotra.OnListItemActionListener;

public class ExtendedListView extends ListView implements AbsListView.OnScrollListener
{
	/**
	 * Holds the caller's listener; the listener registered with the framework is this view itself.
	 */
	private AbsListView.OnScrollListener scrollListener = null;

	private View headerView = null;

	private int headerTop = 0;

	/**
	 * The adapter position last reported to headerListener; starting at -1 makes the first item
	 * found always trigger a report.
	 */
	private int stickyIndex = -1;

	private OnListItemActionListener headerListener;

	private Animation showAnimation = null;
	private Animation hideAnimation = null;

	private final Handler handler = new Handler();

	private final Runnable hideHeaderRunnable = new ListViewRefreshRunnable(this);

	public static Animation getHideAnimation(ExtendedListView target)
	{
		return target.hideAnimation;
	}

	public static View getHeaderView(ExtendedListView target)
	{
		return target.headerView;
	}

	public ExtendedListView(Context context, AttributeSet attrs)
	{
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public ExtendedListView(Context context, AttributeSet attrs, int defStyle)
	{
		// Right after this, the framework listener is set through super.setOnScrollListener(this),
		// because the override below only stores into scrollListener and would register nothing.
		super(context, attrs, defStyle);
		// 注册滚动监听
		super.setOnScrollListener(this);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExtendedListView);

		// Attribute indices 0, 1 and 2 hold the header layout, show animation and hide animation.
		// A missing header reads as -1, and missing animations fall back to the bundled ones.
		int headerId = a.getResourceId(0, -1);

		int showAnimationId = a.getResourceId(1, R.anim.custom_list_show);

		int hideAnimationId = a.getResourceId(2, R.anim.custom_list_hide);
		a.recycle();

		if (headerId != -1)
		{
			setHeaderLayout(headerId);
		}

		int duration = ViewConfiguration.getScrollBarFadeDuration();

		if (showAnimationId > 0)
		{
			showAnimation = AnimationUtils.loadAnimation(getContext(), showAnimationId);
		}

		if (hideAnimationId > 0)
		{
			hideAnimation = AnimationUtils.loadAnimation(getContext(), hideAnimationId);
			// The hide animation lasts as long as the scrollbar fade, so the header disappears
			// together with the bars.
			hideAnimation.setDuration(duration);
			hideAnimation.setAnimationListener(new HideOnAnimationEndListener(this));
		}
	}

	public void setHeaderLayout(int layoutResId)
	{
		setHeaderView(LayoutInflater.from(getContext()).inflate(layoutResId, this, false));
	}

	public void setHeaderView(View view)
	{
		// The header is not added as a child. It starts GONE and is measured, laid out and drawn
		// by hand in this class.
		headerView = view;
		headerView.setVisibility(View.GONE);
		requestLayout();
	}

	public void setHeaderListener(OnListItemActionListener listener)
	{
		headerListener = listener;
	}

	@Override
	protected boolean awakenScrollBars(int startDelay, boolean invalidate)
	{
		boolean result = super.awakenScrollBars(startDelay, invalidate);

		if (result && headerView != null)
		{
			if (headerView.getVisibility() == View.GONE && showAnimation != null)
			{
			}
			// 取消已排队的任务并在延迟后重新投递
			handler.removeCallbacks(hideHeaderRunnable);
			// As a result, the header is hidden startDelay ms after the latest wake-up, not the
			// first one.
			handler.postAtTime(hideHeaderRunnable, AnimationUtils.currentAnimationTimeMillis() + startDelay);
		}

		return result;
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		super.dispatchDraw(canvas);

		System.out.println("dispatchDraw.......................");

		// The header is drawn after the list's own children so it sits on top, and it is skipped
		// unless VISIBLE.
		if (headerView != null && headerView.getVisibility() == View.VISIBLE)
		{
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		System.out.println("onDetachedFromWindow.......................");
		// Drops any pending hide so it cannot run after the view leaves the window.
		handler.removeCallbacks(hideHeaderRunnable);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		System.out.println("onLayout.......................");

		if (headerView != null)
		{
			// Right-aligns the header next to the scrollbar: a width of 480, a header of 100 and a
			// scrollbar of 10 give a left edge of 370.
			int headerLeft = getMeasuredWidth() - headerView.getMeasuredWidth() - getVerticalScrollbarWidth();

			headerView.layout(headerLeft, headerTop, headerLeft + headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
		}
	}

	private int widthMeasureSpec;
	private int heightMeasureSpec;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		System.out.println("onMeasure.......................");

		// the header is only measured once an adapter is set

		if (headerView != null && getAdapter() != null)
		{
			// The specs are kept so that onScroll can re-measure the header after its content
			// changes.
			this.widthMeasureSpec = widthMeasureSpec;
			this.heightMeasureSpec = heightMeasureSpec;

			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (headerListener != null && headerView != null && totalItemCount > 0)
		{
			int horizontalBarWidth = getVerticalScrollbarWidth();
			// Thumb length scales the view height by extent over range: height 800, extent 100 and
			// range 400 give 200.
			int horizontalBarThickness = Math.round((float) getMeasuredHeight() * computeVerticalScrollExtent() / computeVerticalScrollRange());

			// Thumb top spreads the remaining 600 pixels by offset over range minus extent: an
			// offset of 150 out of 300 gives 300.
			int horizontalBarHeight = Math.round((float) (getMeasuredHeight() - horizontalBarThickness) * computeVerticalScrollOffset() / (computeVerticalScrollRange() - computeVerticalScrollExtent()));

			// Adding half of the larger of the thumb length and twice the bar width gives the
			// thumb centre: 300 + 200 / 2 = 400.
			horizontalBarHeight = horizontalBarHeight + (horizontalBarThickness >= horizontalBarWidth * 2 ? horizontalBarThickness : horizontalBarWidth * 2) / 2;

			for (int i = 0, len = getChildCount(); i < len; i++)
			{
				View child = getChildAt(i);
				if (child != null && horizontalBarHeight > child.getTop() && horizontalBarHeight < child.getBottom())
				{
					// Child index plus firstVisibleItem gives the adapter position. The listener
					// is told only when that position changes, and the header is then re-measured
					// for its new content.
					int averageTotalItem = i + firstVisibleItem;
					if (stickyIndex != averageTotalItem)
					{
						stickyIndex = averageTotalItem;
						headerListener.onListItemAction(this, stickyIndex, headerView);

						measureChild(headerView, widthMeasureSpec, heightMeasureSpec);

					}
					break;
				}
			}

			// Centres the header on the thumb: with the centre at 400, a 60-pixel header gets top
			// 370.
			headerTop = horizontalBarHeight - headerView.getMeasuredHeight() / 2;
			int headerLeft = getMeasuredWidth() - headerView.getMeasuredWidth() - getVerticalScrollbarWidth();

			System.out.println("left==" + headerLeft + " top==" + headerTop + " bottom==" + (headerLeft + headerView.getMeasuredWidth()) + " right==" + (headerTop + headerView.getMeasuredHeight()));

			headerView.layout(headerLeft, headerTop, headerLeft + headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
			headerListener.onItemAction(this, headerTop);
		}

		if (scrollListener != null)
		{
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollListener != null)
		{
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l)
	{
		// Only stores the listener; scroll events still reach this view first and are passed on
		// from there.
		this.scrollListener = l;
	}

}
