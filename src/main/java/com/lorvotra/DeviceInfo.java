/*
 * Static helpers that read the device's IMEI, falling back to the Android id, and its Wi-Fi MAC
 * address.
 */
package com.lorvotra;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The phone's identity that every request's head carries.
 */
public class DeviceInfo {
	/**
	 * The IMEI; where the system no longer hands it to apps, the device's Android id.
	 */
	public static String getImei(Context context) {
		// A SecurityException, thrown when the permission is missing, is logged; it and a null
		// IMEI both fall through to the Android id.
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			if (imei != null) {
				return imei;
			}
		} catch (SecurityException e) {
			Logger.logException(e);
		}
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The Wi-Fi MAC address, "" when it cannot be read.
	 */
	public static String getMacAddress(Context context) {
		// Any exception, such as a null connection info, yields "", but a null returned by
		// getMacAddress itself is passed on as it is.
		try {
			WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return wifi.getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return "";
		}
	}
}
