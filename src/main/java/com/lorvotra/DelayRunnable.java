/*
 * Sleeps for the timer's delay on a worker thread, then signals the timer's handler.
 */
package com.lorvotra;

class DelayRunnable implements Runnable {
	final DelayTimer timer;

	DelayRunnable(DelayTimer timer) {
		this.timer = timer;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(timer.delayMillis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		timer.handler.sendEmptyMessage(0);
	}
}
