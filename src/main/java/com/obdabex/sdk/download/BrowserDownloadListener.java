/*
 * Handles WebView download requests for an ad. When the constructor's JSON gives an ad id, package
 * and title and the size is known, the SDK's own downloader fetches the file; otherwise the URL
 * goes to the external browser. The durl, iurl and aurl report arrays arrive as JSON text and are
 * parsed on every start before being attached to the DownloadInfo passed to
 * AdShowTracker.startDownload.
 */
package com.obdabex.sdk.download;

import android.content.Context;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.obdabex.sdk.core.ads.AdLog;
import com.obdabex.sdk.core.ads.AdUtil;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;
import com.obdabex.sdk.download.DownloadInfo.NetworkType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 下载处理类
 * 
 */
public class BrowserDownloadListener implements DownloadListener {

	JSONObject params = new JSONObject();
	Context context;

	public BrowserDownloadListener(Context context, JSONObject params) {
		this.context = context;
		// A null params keeps the empty object, so every opt lookup below falls back to its
		// default and the download goes to the browser.
		if (null == params)
			return;
		this.params = params;
	}

    @Override
    public  void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype,
				    long contentLength) {
		String adid = params.optString("adid", "");
		String pkg = params.optString("pkg", "");
		String title = params.optString("title", "");
		JSONArray durlsArray = null;
		JSONArray iurlsArray = null;
		JSONArray aurlsArray = null;
		try {
			// One try covers all three parses, so bad durl text leaves iurl and aurl null as well.
			durlsArray = new JSONArray(params.optString("durl", "[]"));
			iurlsArray = new JSONArray(params.optString("iurl", "[]"));
			aurlsArray = new JSONArray(params.optString("aurl", "[]"));
		}
		catch (Exception e) {}
		
		// A negative contentLength means the size is unknown, so the browser is used.
		if (contentLength < 0 || adid.equals("") || pkg.equals("") || title.equals("")) {
			AdLog.log("browserOutSide");
			AdUtil.openBrowser(context, url);
		} else {// inside
			
			AdLog.log("use ResumeBroken Downloader");
			// A downloader already registered for this URL means the download is under way, so
			// only a toast is shown.
			FileDownloader fTemp = AdShowTracker.getDownloader(url);// 正在下载
			if (null != fTemp) {
				Toast.makeText(context, "应用正在下载~~", Toast.LENGTH_SHORT).show();
			} else {
				try {
					DownloadInfo jo = new DownloadInfo();
					jo.setStatus(DownloadStatus.DOWNLOADING);
					jo.setAdid(adid);
					jo.setPkg(pkg);
					jo.setName(pkg); // 文件名
					jo.setTitle(title);// 标题
					jo.setAutoOpen(params.optBoolean("autoOpen", false));
					jo.setDlWay(NetworkType.fromOrdinal(params.optInt("dlWay", 0)));// 下载方式
					jo.setCanCancel(params.optBoolean("canCancel", false));

					jo.setUrl(url);
					jo.setTs(System.currentTimeMillis());
					jo.setDlCnt(1);
					jo.setDlTime(0);
					jo.setContentLength(contentLength);
					
					jo.setDurls(durlsArray);
					jo.setIurls(iurlsArray);
					jo.setAurls(aurlsArray);
					AdShowTracker.startDownload(context, jo, true);
				} catch (Exception e) {
					AdUtil.openBrowser(context, url);
					AdLog.log(e);
				}
			}
		}
	}
}
