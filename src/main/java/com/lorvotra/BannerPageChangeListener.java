/*
 * Keeps a banner's page indicators and current page in step with its ViewPager. When scrolling
 * stops, it jumps from item 2 to the first page, or from item 0 to the adapter's last item. It
 * writes currentPage and the indicator backgrounds back into the shared AdBannerFragment.
 */
package com.lorvotra;

import android.support.v4.view.ViewPager;
import android.view.View;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final AdBannerFragment banner;
	
	/**
	 * Cleared when a drag starts and set once the pager settles, and never reset on idle; the idle
	 * jumps below run only while it is false.
	 */
	boolean dragging;

	BannerPageChangeListener(AdBannerFragment banner) {
		this.banner = banner;

		dragging = false;
	}

	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	public void onPageSelected(final int position) {
		banner.currentPage = position;

		// The indicator at the selected position gets dot_normal and every other one gets
		// dot_focus.
		for (int i = 0; i < banner.indicators.size(); i++) {
			if (i == position) {
				((View) banner.indicators.get(position)).setBackgroundResource(
						R.drawable.dot_normal);
			} else {
				((View) banner.indicators.get(i)).setBackgroundResource(
						R.drawable.dot_focus);
			}
		}
	}

	public void onPageScrollStateChanged(final int state) {
		switch (state) {
		case ViewPager.SCROLL_STATE_IDLE:
			//滚动到最后直接切换到第一页
			if (banner.viewPager.getCurrentItem() == 2 &&  !dragging) {
				banner.viewPager.setCurrentItem(0);
			}
			else if (banner.viewPager.getCurrentItem() == 0 && !dragging) {
				banner.viewPager.setCurrentItem(banner.viewPager.getAdapter().getCount() - 1);
			}

			break;

		case ViewPager.SCROLL_STATE_DRAGGING:
			dragging = false;
			break;

		case ViewPager.SCROLL_STATE_SETTLING:
			dragging = true;
			break;
		
		default:
			break;
		}
	}
}
