package com.lorvotra;

import com.lorvotra.bulter.BulterService;

/**
 * Waits the given number of seconds, then has the service check for new data on its handler's
 * thread.
 */
public class DelayedTaskThread extends Thread {

	final BulterService service;
	final int seconds;

	public DelayedTaskThread(BulterService service, int seconds) {
		this.service = service;
		this.seconds = seconds;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			Thread.sleep(seconds * 1000L);
		} catch (InterruptedException e) {
			return;
		}
		BulterService.getHandler(service).post(new Runnable() {
			@Override
			public void run() {
				BulterService.checkNewDataFor(service);
			}
		});
	}
}
