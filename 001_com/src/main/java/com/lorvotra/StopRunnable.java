package com.lorvotra;

/**
 * Ends the back-twice-to-exit window of a BackKeyHandler.
 */
public class StopRunnable implements Runnable {

	final BackKeyHandler handler;

	public StopRunnable(BackKeyHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.exitPending = false;
	}
}
