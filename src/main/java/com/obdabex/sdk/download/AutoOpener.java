/*
 * A process-wide receiver for package-added broadcasts, registered once on the application context
 * when first requested. Every added package gets its DownloadStore status set to INSTALLED.
 * Packages queued with add are also launched and set to DONE, and they are removed from the queue
 * so this happens only once per add.
 */
package com.obdabex.sdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obdabex.sdk.download.DownloadInfo.DownloadStatus;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Watches app installs. An installed package that the SDK downloaded is recorded as INSTALLED;
 * a package added here is then opened and recorded as DONE.
 */
public final class AutoOpener extends BroadcastReceiver {

	private static AutoOpener instance;

	final Context context;
	/**
	 * Packages to open after they are installed. The set is synchronized because add and onReceive
	 * may run on different threads.
	 */
	final Set<String> pkgs = Collections.synchronizedSet(new HashSet<String>());

	private AutoOpener(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized so that two first calls can't create and register two receivers.
	 */
	public static synchronized AutoOpener getInstance(Context context) {
		if (instance == null) {
			instance = new AutoOpener(context.getApplicationContext());
			IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
			filter.addDataScheme("package");
			// Registered for the life of the process, since nothing here unregisters it.
			instance.context.registerReceiver(instance, filter);
		}
		return instance;
	}

	public void add(String pkg) {
		pkgs.add(pkg);
	}

	@Override
	public void onReceive(Context c, Intent intent) {
		// For package scheme data, the scheme-specific part is the package name alone.
		String pkg = intent.getData().getSchemeSpecificPart();
		// Written for every added package, whether or not it was queued.
		setStatus(pkg, DownloadStatus.INSTALLED);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
		// remove runs first, so a queued package without a launch intent is still dropped and
		// keeps the INSTALLED status.
		if (pkgs.remove(pkg) && launch != null) {
			launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launch);
			setStatus(pkg, DownloadStatus.DONE);
		}
	}

	private void setStatus(String pkg, DownloadStatus status) {
		HashMap<String, String> fields = new HashMap<String, String>();
		fields.put("status", "" + status.ordinal());
		DownloadStore.updateFields(context, pkg, fields);
	}
}
