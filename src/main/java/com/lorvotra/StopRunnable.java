/*
 * Clears BackKeyHandler's exitPending flag when run and does nothing else; the delay depends on
 * where it is posted.
 */
package com.lorvotra;

/**
 * Posted by BackKeyHandler after the first back press: when it runs, the exit is no longer
 * pending, so the next back press shows the hint again instead of quitting.
 */
class StopRunnable implements Runnable {
	final BackKeyHandler handler;

	StopRunnable(BackKeyHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.exitPending = false;
	}
}
