/*
 * A repeating timer on the main thread's Handler. start posts this runnable after the period, and
 * each run sends the broadcast and posts itself again. stop removes the pending post, which ends
 * the chain.
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Ticks the one-line ad of the game home: sends "com.lorvotra.advitem.broadcast" every given
 * number of seconds, from start on.
 */
public class AdLoader implements Runnable {

	final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long periodMillis;

	public AdLoader(Context context) {
		this.context = context;
	}

	public void start(long seconds) {
		periodMillis = seconds * 1000;
		// Each call to start adds another pending chain; stop removes every posted copy of this
		// runnable at once.
		handler.postDelayed(this, periodMillis);
	}

	public void stop() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		context.sendBroadcast(new Intent("com.lorvotra.advitem.broadcast"));
		// Rescheduled from inside run, so each interval counts from the end of the previous send.
		handler.postDelayed(this, periodMillis);
	}
}
