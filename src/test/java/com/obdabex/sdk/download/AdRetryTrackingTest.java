/*
 * Rebuilds on disk and in preferences what an interrupted download leaves behind, then lets
 * AdView.preLoad finish it. The result is checked byte for byte and against the count of bytes the
 * ad server sent. A PACKAGE_ADDED broadcast for a package with a launcher activity must then move
 * the record to DONE. After that, each tracking URL must be hit once.
 */
package com.obdabex.sdk.download;

import static com.lorvotra.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.lorvotra.AppTestSupport;
import com.obdabex.sdk.AdView;
import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;
import com.obdabex.sdk.download.DownloadInfo.NetworkType;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ad.AdServer;

/**
 * preLoad resumes a download that a stop cut off, and the tracking monitor pings the
 * download, install and open URLs. The monitor and the install watcher keep the first
 * application they see for the whole process, so this class runs in a JVM of its own (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class AdRetryTrackingTest {
	/**
	 * The package name is also the downloaded file's name and the record's key in DownloadStore.
	 */
	private static final String PKG = "com.example.adgame.racing";

	@Test
	public void aStoppedDownloadResumesAndItsTrackingPingsArrive() throws Exception {
		AdServer ads = AppTestSupport.adServer();
		Application app = RuntimeEnvironment.getApplication();
		String url = ads.baseUrl() + "ad/apk/102.apk";
		byte[] served;
		try (InputStream in = new URL(url).openStream()) {
			served = in.readAllBytes();
		}
		// This count is read after the direct fetch above, so that fetch is left out of the later
		// difference.
		long sentBefore = ads.count("apk-bytes", "102");

		// What a stop leaves behind: the record, the file at its full length with the first 16 KB of
		// its first range, and the bytes of each range that arrived.
		int had = 16 * 1024;
		File apk = new File("/mnt/sdcard/obdabex/" + PKG);
		apk.getParentFile().mkdirs();
		try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
			// The file is truncated first so no earlier file remains, then 16384 real bytes are
			// written, then it is extended to full length. A 100000-byte APK would leave 83616
			// bytes still to fetch.
			file.setLength(0);
			file.write(served, 0, had);
			file.setLength(served.length);
		}
		// The URL key holds the total length and url#0 holds the bytes done in range 0. commit
		// writes them before preLoad runs.
		app.getSharedPreferences("obdabex_dl_parts", 0).edit().putLong(url, served.length)
				.putLong(url + "#0", had).commit();
		DownloadInfo info = new DownloadInfo();
		info.setStatus(DownloadStatus.DOWNLOADING);
		info.setAdid("102");
		info.setPkg(PKG);
		info.setName(PKG);
		info.setTitle("Racing Sample");
		info.setAutoOpen(true);
		info.setDlWay(NetworkType.fromOrdinal(0));
		info.setUrl(url);
		info.setContentLength(served.length);
		info.setDurls(new JSONArray().put(ads.baseUrl() + "ad/track/download/102"));
		info.setIurls(new JSONArray().put(ads.baseUrl() + "ad/track/install/102"));
		info.setAurls(new JSONArray().put(ads.baseUrl() + "ad/track/open/102"));
		DownloadStore.saveInfo(app, info);

		// The app's next start (TabMainActivity) preloads the SDK.
		AdView.preLoad(app, "YOUR_OBDABEX_APP_ID");
		waitUntil("the resumed download", () -> DownloadStore.getPkgsJson(app, null).optJSONObject(PKG)
				.optInt("status") == DownloadStatus.DOWNLOADED.ordinal());
		assertArrayEquals(served, java.nio.file.Files.readAllBytes(apk.toPath()));
		// The server must have sent exactly the missing bytes, 83616 in that example, so the
		// download resumed at 16 KB rather than starting over.
		assertEquals(served.length - had, ads.count("apk-bytes", "102") - sentBefore);

		// The system installs the app; the SDK opens it.
		ComponentName main = new ComponentName(PKG, PKG + ".MainActivity");
		// Registering MAIN/LAUNCHER for the package lets the package manager give a launch intent
		// for it, as it would for an installed app.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
		// The package: URI is the form the system uses for package broadcasts.
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
		waitUntil("the opened app", () -> DownloadStore.getPkgsJson(app, null).optJSONObject(PKG)
				.optInt("status") == DownloadStatus.DONE.ordinal());

		// The monitor pings every 10 s.
		waitUntil("the tracking pings", 25, () -> ads.count("download", "102") == 1
				&& ads.count("install", "102") == 1 && ads.count("open", "102") == 1);
	}
}
