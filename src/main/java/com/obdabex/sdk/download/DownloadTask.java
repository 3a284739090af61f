/*
 * Runs one start-or-resume request for a download while holding AdShowTracker.lock, so requests
 * run one at a time. It reloads the stored record and returns early if the file is already on disk
 * or a live downloader holds the URL. Otherwise it creates or reuses a FileDownloader and its
 * notification, pending intent and id, all kept in AdShowTracker maps keyed by URL. It then starts
 * the transfer, saves the raised download count, and posts NotifyTask or DownloadFailTask to
 * AdShowTracker.handler.
 */
package com.obdabex.sdk.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;

import java.io.File;
import java.io.IOException;

final class DownloadTask implements Runnable {

    final boolean saveFirst;
    final Context context;
    final DownloadInfo info;

    DownloadTask(boolean saveFirst, Context context, DownloadInfo info) {
        this.saveFirst = saveFirst;
        this.context = context;
        this.info = info;
    }

    @Override
    public void run() {
        synchronized (AdShowTracker.lock) {
            try {
                // When saveFirst is set, the request is stored before loadInfo reads it back.
                if (saveFirst) {
                    DownloadStore.saveInfo(context, info);
                }
                final File folder = new File("/mnt/sdcard/obdabex/");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                AdShowTracker.appContext = context.getApplicationContext();
                if (AdShowTracker.notificationManager == null) {
                    AdShowTracker.notificationManager = (NotificationManager) AdShowTracker.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // loadInfo returns info itself when the stored URL matches, and otherwise a copy
                // of the stored record.
                DownloadInfo jo = DownloadStore.loadInfo(AdShowTracker.appContext, info);
                AdLog.log("DownloaderManager jo:" + jo.toString());
                // An already downloaded file is not fetched again: message what 2, carrying the
                // full path, goes to the handler and the method returns.
                if (jo.getStatus() == DownloadStatus.DOWNLOADED) {
                    String fileName = "/mnt/sdcard/obdabex/" + info.getName();
                    File file = fileInFolder(folder, fileName);
                    if (file.exists()) {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = (Object) fileName;
                        AdShowTracker.handler.sendMessage(msg);
                        jo.setStatus(DownloadStatus.DOWNLOADED);
                        DownloadStore.saveInfo(context, info);
                        return;
                    }
                }
                FileDownloader t = AdShowTracker.downloaders.get(jo.getUrl());
                if (null != t && t.isDownloading()) {
                    // A downloader that reported within the last 60000 ms counts as live and is
                    // left alone; an older one is reset and a new one is built below.
                    long diffTime = System.currentTimeMillis() - t.lastUpdateTime;
                    if (diffTime <= 60000) {
                        AdLog.log("DownloaderManager", jo.getName() + " truly downloading...");
                        return;
                    } else {
                        AdLog.log("DownloaderManager", jo.getName() + " reset & reload");
                        AdShowTracker.resetDownload(jo.getUrl());
                    }
                }
                // Read again after the possible reset, so the branch below sees the current map
                // entry.
                t = AdShowTracker.downloaders.get(jo.getUrl());
                PendingIntent i = null;
                Notification n = null;
                if (null == t) {
                    String savePath = "/mnt/sdcard/obdabex/" + jo.getName();
                    // The path check throws IOException for a name that resolves outside the
                    // folder, which ends the task in the outer catch.
                    fileInFolder(folder, savePath);
                    t = new FileDownloader(jo.getUrl(), jo.getContentLength(), savePath, AdShowTracker.threadCount, AdShowTracker.appContext, AdShowTracker.handler);
                    AdShowTracker.downloaders.put(jo.getUrl(), t);
                    n = new Notification();
                    n.icon = android.R.drawable.stat_sys_download;
                    n.tickerText = jo.getTitle();

                    Intent fakeIntent = new Intent();
                    AdLog.log("DownloaderManager.startDownload pkg:" + jo.getPkg());
                    // nextNotificationId serves as both request code and notification id. It is
                    // incremented only after all maps are filled, so each URL gets its own.
                    i = PendingIntent.getActivity(AdShowTracker.appContext, AdShowTracker.nextNotificationId, fakeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    n.contentIntent = i;
                    AdShowTracker.pendingIntents.put(jo.getUrl(), i);
                    AdShowTracker.notifications.put(jo.getUrl(), n);
                    AdShowTracker.notificationIds.put(jo.getUrl(), AdShowTracker.nextNotificationId);
                    AdShowTracker.packages.put(jo.getUrl(), jo.getPkg());
                    AdShowTracker.adIds.put(jo.getUrl(), jo.getAdid());
                    AdShowTracker.titles.put(jo.getUrl(), jo.getTitle());
                    AdShowTracker.names.put(jo.getUrl(), jo.getName());
                    AdShowTracker.nextNotificationId++;
                } else {
                    n = AdShowTracker.notifications.get(jo.getUrl());
                    i = AdShowTracker.pendingIntents.get(jo.getUrl());
                }

                // The reported size decides the rest: zero or less posts the failure task instead
                // of downloading.
                DownloadProgress progress = t.getProgress();
                t.downLength = progress.getDownLength();
                long downLength = t.downLength;
                int fileSize = progress.getFileSize();

                /**
                 *  start notify
                 */
                if (fileSize <= 0) {
                    AdLog.log("DownloaderManager.startDownload() fileSize<=0");
                    AdShowTracker.handler.post(new DownloadFailTask(this));
                }
                // handle transmitted size
                else {
                    t.download();

                    jo.setDlCnt(jo.getDlCnt() + 1);
                    DownloadStore.saveInfo(context, jo);

                    // The percentage uses long math: 512000 of 2048000 bytes gives
                    // 100*512000/2048000 = 25.
                    n.setLatestEventInfo(AdShowTracker.appContext, jo.getTitle(), "正在下载   " + (100L * downLength) / (fileSize) + "%", i);
                    AdShowTracker.handler.post(new NotifyTask(this, jo));

                    AdLog.log("DownloaderManager testIsDownloaded:" + jo.getUrl() + " : " + downLength + " / " + t.totalSize);
                    AdShowTracker.trackProgress(t.downLength, t, jo.getUrl());
                    if (jo.isAutoOpen()) {
                        AutoOpener.getInstance(context).add(jo.getPkg());
                    }
                }
            } catch (Exception ex) {
                AdLog.log(ex);
            }
        }
    }

    /**
     * Resolves both paths canonically and requires the file to lie under the folder: a name of
     * ../x resolves outside and throws. The trailing separator also keeps a sibling such as
     * /mnt/sdcard/obdabexfoo from matching.
     */
    private static File fileInFolder(File folder, String path) throws IOException {
        File file = new File(path);
        String base = folder.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("file outside download folder: " + path);
        }
        return file;
    }

}
