/*
 * A static hub for APK downloads. All per-download state lives in concurrent maps keyed by the
 * download URL, and resetDownload clears it. FileDownloader threads report through the main-thread
 * handler: progress updates the notification text, and completion finds the matching URL by file
 * name. On completion it also records DOWNLOADED in DownloadStore, turns the notification into an
 * install shortcut and opens the installer. appContext is set only by retryDownloads, which the
 * code here relies on before notifying or storing anything.
 */
package com.obdabex.sdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's downloads. Each one runs as a DownloadTask; its FileDownloader and its status-bar
 * notification are kept here by URL. The handler shows the progress, and when the file is there
 * records it as DOWNLOADED and starts its installation.
 */
public final class AdShowTracker {

	/**
	 * The application context, set by retryDownloads.
	 */
	static Context appContext;
	static NotificationManager notificationManager;
	/**
	 * Serializes the DownloadStore status write in downloaded with the thread that saved the
	 * download.
	 */
	static final Object lock = new Object();
	static final int threadCount = 2;
	static int nextNotificationId = 0x0bda;

	static final Map<String, FileDownloader> downloaders = new ConcurrentHashMap<String, FileDownloader>();
	static final Map<String, Notification> notifications = new ConcurrentHashMap<String, Notification>();
	static final Map<String, Integer> notificationIds = new ConcurrentHashMap<String, Integer>();
	static final Map<String, PendingIntent> pendingIntents = new ConcurrentHashMap<String, PendingIntent>();
	/**
	 * Maps each URL to its package name, which is the key of the DownloadStore record.
	 */
	static final Map<String, String> packages = new ConcurrentHashMap<String, String>();
	static final Map<String, String> adIds = new ConcurrentHashMap<String, String>();
	static final Map<String, String> titles = new ConcurrentHashMap<String, String>();
	/**
	 * Maps each URL to the saved file's name, which is how a finished file, reported by path, is
	 * traced back to its URL.
	 */
	static final Map<String, String> names = new ConcurrentHashMap<String, String>();

	/** Messages of the FileDownloaders: 1 progress (url), 2 file done (path), 3 stopped (url). */
	static final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// For message 2 this holds the file path; only messages 1 and 3 carry a URL.
			String url = (String) msg.obj;
			FileDownloader t = downloaders.get(url);
			if (msg.what == 1 && t != null)
				trackProgress(t.downLength, t, url);
			else if (msg.what == 2)
				downloaded(new File(url));
			else if (msg.what == 3)
				resetDownload(url);
		}
	};

	public static void startDownload(Context context, DownloadInfo info, boolean saveFirst) {
		new Thread(new DownloadTask(saveFirst, context, info)).start();
	}

	/** Goes on with the downloads that did not finish (RetryThread). */
	public static void retryDownloads(Context context) {
		// Kept as the application context so the static fields don't hold an activity.
		appContext = context.getApplicationContext();
		new RetryThread(appContext).start();
	}

	static FileDownloader getDownloader(String url) {
		return downloaders.get(url);
	}

	/** Forgets the download of url and removes its notification. */
	static void resetDownload(String url) {
		// Also runs when a FileDownloader reports a stop (message 3), so a stopped download leaves
		// no notification behind.
		downloaders.remove(url);
		notifications.remove(url);
		pendingIntents.remove(url);
		packages.remove(url);
		adIds.remove(url);
		titles.remove(url);
		names.remove(url);
		Integer id = notificationIds.remove(url);
		if (id != null && notificationManager != null)
			notificationManager.cancel(id);
	}

	/** Shows downLength as the percentage in the notification of url, on the main thread. */
	static void trackProgress(final long downLength, final FileDownloader t, final String url) {
		// When called off the main thread, the call is reposted to the main handler and re-entered
		// there.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					trackProgress(downLength, t, url);
				}
			});
			return;
		}
		Notification n = notifications.get(url);
		// If there is no notification yet, or the size is unknown, there is nothing to show, which
		// also avoids dividing by zero.
		if (n == null || t.totalSize <= 0)
			return;
		// The product is computed in long before dividing. For example, 3,000,000 of 12,000,000
		// bytes gives 300,000,000 / 12,000,000 = 25, and the text reads "downloading 25%".
		n.setLatestEventInfo(appContext, titles.get(url), "正在下载   " + (100L * downLength)
				/ t.totalSize + "%", pendingIntents.get(url));
		notificationManager.notify(notificationIds.get(url), n);
	}

	static void downloaded(File file) {
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Matches by file name, not by full path, and every URL whose saved name matches is
		// marked.
		for (String url : names.keySet()) {
			if (!file.getName().equals(names.get(url)))
				continue;
			downloaders.remove(url);
			HashMap<String, String> fields = new HashMap<String, String>();
			// The status is stored as the enum's ordinal, in text form.
			fields.put("status", "" + DownloadStatus.DOWNLOADED.ordinal());
			// after the DownloadTask that started the download has saved it
			synchronized (lock) {
				DownloadStore.updateFields(appContext, packages.get(url), fields);
			}
			Notification n = notifications.get(url);
			int id = notificationIds.get(url);
			// From now on, tapping the notification opens the installer. The notification id
			// doubles as the PendingIntent request code, so each download keeps its own intent.
			n.setLatestEventInfo(appContext, titles.get(url), "下载完成", PendingIntent.getActivity(
					appContext, id, install, PendingIntent.FLAG_UPDATE_CURRENT));
			notificationManager.notify(id, n);
		}
		// installs of the downloaded apps are recorded from here on
		AutoOpener.getInstance(appContext);
		try {
			// NEW_TASK is needed because appContext is not an activity. A failure to start is only
			// logged.
			appContext.startActivity(install);
		} catch (Exception e) {
			AdLog.log(e);
		}
	}
}
