/*
 * Handles clicks for a FullScreenBaseActivity: a click on title_home_img calls exitApp, and clicks
 * on any other view are ignored.
 */
package com.lorvotra;

import android.view.View;

class FullScreenBaseClickListener implements ViewClickCallback {
	final FullScreenBaseActivity activity;
	FullScreenBaseClickListener(FullScreenBaseActivity a){
		activity=a;
	}
	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
		case R.id.title_home_img:
			activity.exitApp();
			break;
		}
	}
	
}
