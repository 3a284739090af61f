/*
 * Runs on the looper of the thread that created it and applies currentPage to the pager and to the
 * indicator views.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BannerHandler extends Handler {
		final AdBannerFragment owner;
			
		
		BannerHandler(AdBannerFragment owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			owner.viewPager.setCurrentItem(owner.currentPage);// 切换当前显示的图片
			// The indicator at currentPage gets the dian background and every other one gets
			// huidian, so exactly one of them differs.
			for (int i = 0; i < owner.indicators.size(); i++) {
				if (i == owner.currentPage) {
					((View)owner.indicators.get(owner.currentPage)).setBackgroundResource(R.drawable.dian);
				}else{
					((View)owner.indicators.get(i)).setBackgroundResource(R.drawable.huidian);
				}
			}

		}
	}
