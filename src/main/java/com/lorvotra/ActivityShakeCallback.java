package com.lorvotra;

import com.lorvotra.activity.ActivityShakeActivity;

/**
 * [页面显示]活动-摇一摇
 * 
 * <br><b>功能：</b>摇一摇
 */
public class ActivityShakeCallback implements ShakeCallback {

	/**
	 * 当前页面
	 */
	final ActivityShakeActivity activity;

	/**
	 * 创建页面响应
	 */
	public ActivityShakeCallback(ActivityShakeActivity activity) {
		this.activity = activity;
	}

	/**
	 * 摇一摇回调
	 */
	@Override
	public void onShake() {
		if (AppStateManager.getInstance().isEnabled()) {
			// When enabled (a visitor), the shake is not sent: requestShake opens the registration
			// prompt of type 3. Otherwise the shake data is reloaded instead.
			activity.requestShake(3);
		} else {
			activity.loadShakeData();
		}
	}
}
