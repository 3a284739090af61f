/*
 * Runnable holding a SlidingMenuView whose run does nothing, so scheduling it has no effect.
 */
package com.lorvotra;

import com.lorvotra.view.SlidingMenuView;

public class SlidingMenuTask implements Runnable {
	
	final SlidingMenuView slidingMenuView;

	public SlidingMenuTask(SlidingMenuView slidingMenuView) {
		this.slidingMenuView = slidingMenuView;
	}

	@Override
	public void run() {
	}
}
