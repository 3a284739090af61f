/*
 * Restarts every stored download still marked DOWNLOADING, unless the device reports no network,
 * passing false as startDownload's flag because those records are already stored.
 */
package com.obdabex.sdk.download;

import android.content.Context;

import com.obdabex.sdk.core.ads.AdUtil;

import java.util.List;

final class RetryThread extends Thread {

	final Context context;

	RetryThread(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		String networkType = AdUtil.getNetworkType(context);
		if (networkType.equals("none")) {
			return;
		}
		List<DownloadInfo> dlInfos = DownloadStore.getIncompleteDownloads(AdShowTracker.appContext);
		for (int i = 0; i < dlInfos.size(); i++) {
			DownloadInfo dlInfo = dlInfos.get(i);
			AdShowTracker.startDownload(AdShowTracker.appContext, dlInfo, false);
		}
	}

}
