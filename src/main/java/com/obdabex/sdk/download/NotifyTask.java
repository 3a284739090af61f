/*
 * Shows or refreshes one download's notification, looking up its id and Notification by URL in
 * AdShowTracker; if either is missing the exception is only logged.
 */
package com.obdabex.sdk.download;

import android.app.Notification;

import com.obdabex.sdk.core.ads.AdLog;

class NotifyTask implements Runnable {

	final DownloadTask task;
	final DownloadInfo info;

	NotifyTask(DownloadTask task, DownloadInfo jo) {
		this.task = task;
		this.info = jo;
	}

	@Override
	public void run() {
		try {
			AdShowTracker.notificationManager.notify((Integer) AdShowTracker.notificationIds.get(info.getUrl()), (Notification) AdShowTracker.notifications.get(info.getUrl()));
		} catch (Exception e) {
			AdLog.log(e);
		}
	}
}
