/*
 * Calls a listener once, about delayMillis (default 100) after startDelay, using DelayRunnable to
 * wait and DelayCallback to deliver.
 */
package com.lorvotra;

import android.os.Handler;

public class DelayTimer {
	int delayMillis = 100;
	DelayListener listener;
	Runnable delayRunnable = new DelayRunnable(this);
	/**
	 * Created without a Looper argument, so it binds to the constructing thread's Looper.
	 */
	public Handler handler = new Handler(new DelayCallback(this));

	public void startDelay(DelayListener listener) {
		this.listener = listener;
		(new Thread(delayRunnable)).start();
	}
}
