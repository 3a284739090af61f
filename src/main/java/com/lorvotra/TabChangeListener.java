/*
 * On every tab change, resets the icon of each tab indicator: the current tab gets the second
 * drawable of its pair and every other tab the first. Tabs 0 to 4 have their own pairs, and any
 * further tab reuses the pair of tab 0.
 */
package com.lorvotra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final TabMainActivity activity;

	TabChangeListener(TabMainActivity tabMainActivity) {
		activity = tabMainActivity;
	}

	public void onTabChanged(String s) {
		for (int i = 0; i < activity.tabWidget.getChildCount(); i++) {
			int j = 0;
			int k = 0;
			View view = activity.tabWidget.getChildAt(i);
			switch (i) {
			default:
				j = 2130837936;
				k = 2130837937;
				break;
			case 0:
				j = 2130837936;
				k = 2130837937;
				break;
			case 1:
				j = 2130837960;
				k = 2130837961;
				break;
			case 2:
				j = 2130837934;
				k = 2130837935;
				break;
			case 3:
				j = 2130837943;
				k = 2130837944;
				break;
			case 4:
				j = 2130837941;
				k = 2130837942;
				break;
			}
			if (activity.tabHost.getCurrentTab() == i) {
				((ImageView) view.findViewById(0x1020006))
						.setImageDrawable(activity.getResources().getDrawable(
								k));
				// Skips the unselected-drawable assignment below for the current tab.
				continue;
			}

			((ImageView) view.findViewById(0x1020006)).setImageDrawable(activity
					.getResources().getDrawable(j));
		}
	}

}
