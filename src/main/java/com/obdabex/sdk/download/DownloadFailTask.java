/*
 * A Runnable that gives up on a download task. It drops the task's tracker state, saves the status
 * DOWNLOAD_FAILED, and then opens the URL in a browser.
 */
package com.obdabex.sdk.download;

import com.obdabex.sdk.core.ads.AdUtil;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;

/**
 * Ends a download whose file size is unknown: it is recorded as failed and its URL goes to the
 * browser, as BrowserDownloadListener does with such files.
 */
final class DownloadFailTask implements Runnable {

	final DownloadTask task;

	DownloadFailTask(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		String url = task.info.getUrl();
		// Cleared first, so the notification and the maps stop showing this URL before the failed
		// status is saved.
		AdShowTracker.resetDownload(url);
		task.info.setStatus(DownloadStatus.DOWNLOAD_FAILED);
		DownloadStore.saveInfo(task.context, task.info);
		AdUtil.openBrowser(task.context, url);
	}
}
