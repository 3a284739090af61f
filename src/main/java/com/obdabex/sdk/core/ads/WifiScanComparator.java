/*
 * Sorts ScanResults by level in descending order. A result at -40 dBm comes before one at -70 dBm,
 * because b.level - a.level is then -30.
 */
package com.obdabex.sdk.core.ads;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Orders Wi-Fi scan results by signal, strongest first.
 */
class WifiScanComparator implements Comparator<ScanResult> {

	@Override
	public int compare(ScanResult a, ScanResult b) {
		return b.level - a.level;
	}
}
