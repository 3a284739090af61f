/*
 * Serves the activity's page-view list as ViewPager pages, using each View itself as the page key,
 * and attaches the activity's click listener to the final page only.
 */
package com.lorvotra;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorvotra.activity.GuideActivity;

import java.util.ArrayList;

/**
 * Pages of the guide. Tapping the last page ends the guide.
 */
public class GuidePagerAdapter extends PagerAdapter {
	final GuideActivity activity;

	public GuidePagerAdapter(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return GuideActivity.getPageViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view as its own key, so an identity check is the whole
		// test.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ArrayList pageViews = GuideActivity.getPageViews(activity);
		View page = (View) pageViews.get(position);
		// With three pages only position 2 gets the listener; the list size is read fresh on every
		// call.
		if (position == pageViews.size() - 1) {
			page.setOnClickListener(GuideActivity.getClickListener(activity));
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
