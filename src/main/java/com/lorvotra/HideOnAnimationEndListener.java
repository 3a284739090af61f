/*
 * Finishes the hide that ListViewRefreshRunnable starts: a view animation only moves what is
 * drawn, so the header must be set GONE here once the animation ends, or it would stay in place.
 */
package com.lorvotra;

import android.view.View;
import android.view.animation.Animation;

import com.lorvotra.activity.dynamic.views.ExtendedListView;

/**
 * Takes the list's floating header away once its hide animation ends.
 */
public class HideOnAnimationEndListener implements Animation.AnimationListener {
	final ExtendedListView listView;

	public HideOnAnimationEndListener(ExtendedListView listView) {
		this.listView = listView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ExtendedListView.getHeaderView(listView).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
