/*
 * Scheduled tick that advances the banner page and asks the fragment's handler to show it.
 */
package com.lorvotra;

class BannerAutoSwitchTask implements Runnable {
		
		final AdBannerFragment fragment;

		BannerAutoSwitchTask(AdBannerFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void run() {
			synchronized (fragment.viewPager) {
				
				// Cycles 1, 2, 3, 0, 1 and so on.
				fragment.currentPage = (fragment.currentPage + 1) % 4;
				fragment.handler.obtainMessage().sendToTarget(); // 通过Handler切换图片
			}
		}
	}
