/*
 * When the handler message that DelayRunnable sends arrives, tells the timer's listener that the
 * delay has ended.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class DelayCallback implements Handler.Callback {
	final DelayTimer timer;

	DelayCallback(DelayTimer timer) {
		this.timer = timer;
	}

	@Override
	public boolean handleMessage(Message msg) {
		timer.listener.onDelayFinished();
		return false;
	}

}
