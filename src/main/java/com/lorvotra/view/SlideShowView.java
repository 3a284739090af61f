/*
 * The view adds the ViewPager and hands one shared SlideShowHandler to both SlideShowAdapter and
 * SlideShowPageChangeListener. It holds the state but does not change it itself: imageViews and
 * dotViews start empty and are filled by others. The static accessors return the live lists, not
 * copies.
 */
package com.lorvotra.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvotra.SlideShowAdapter;
import com.lorvotra.SlideShowHandler;
import com.lorvotra.SlideShowPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged image show: a ViewPager over imageViews with one dot per image in dotViews. Its adapter,
 * page-change listener, handler and advancing task reach its state through the static accessors.
 */
public class SlideShowView extends FrameLayout {

	private final ViewPager viewPager;
	private final List<ImageView> imageViews = new ArrayList<ImageView>();
	private final List<View> dotViews = new ArrayList<View>();
	/**
	 * Field initializers run before the constructor body, so the handler already exists when it is
	 * passed to the adapter and the listener.
	 */
	private final SlideShowHandler slideHandler = new SlideShowHandler(this);
	/**
	 * Index of the shown page; it is set only through setCurrentIndex.
	 */
	private int currentIndex = 0;

	public SlideShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		// The pager is added before its adapter and listener are set, and it fills the whole
		// frame.
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		viewPager.setAdapter(new SlideShowAdapter(this, slideHandler));
		viewPager.setOnPageChangeListener(new SlideShowPageChangeListener(this, slideHandler));
	}

	public static ViewPager getViewPager(SlideShowView view) {
		return view.viewPager;
	}

	public static List<ImageView> getImageViews(SlideShowView view) {
		return view.imageViews;
	}

	public static List<View> getDotViews(SlideShowView view) {
		return view.dotViews;
	}

	public static int getCurrentIndex(SlideShowView view) {
		return view.currentIndex;
	}

	public static void setCurrentIndex(SlideShowView view, int index) {
		view.currentIndex = index;
	}

	public static Handler getSlideHandler(SlideShowView view) {
		return view.slideHandler;
	}
}
