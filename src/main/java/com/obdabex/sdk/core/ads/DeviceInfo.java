/*
 * Gathers app identity, device, network and screen details and assembles them into the JSON bid
 * request that AdFetcher posts. The app id, channel id and shell version are cached in static
 * fields and backed by PrefUtil storage, so setters write both and getters read storage only while
 * the cache is empty. Display metrics are read once and kept for the life of the process. Most
 * lookups catch their own exceptions and fall back to empty or default values, so buildBidRequest
 * still returns a partly filled object when a lookup fails.
 */
package com.obdabex.sdk.core.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.obdabex.sdk.core.AdSize2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
	/**
	 * Zero means not yet loaded, so getShellVersion goes back to storage while it stays zero.
	 */
	private static double shellVersion;
	private static String appId;
	private static String channelId;
	/**
	 * Filled on the first getDisplayMetrics call and never refreshed, so later rotation or display
	 * changes are not seen.
	 */
	private static DisplayMetrics displayMetrics = null;

	/**
	 * Storage is read only while the cache is null; if storage yields null as well, the next call
	 * tries again.
	 */
	public static String getAppId(Context context) {
		if (appId == null)
			appId = PrefUtil.getString(context, "appsid", true);
		return appId;
	}

	public static void setAppId(Context context, String appId) {
		DeviceInfo.appId = appId;
		PrefUtil.putString(context, "appsid", appId, true);
	}

	public static String getChannelId(Context context) {
		if (channelId == null)
			channelId = PrefUtil.getString(context, "chennelId", true);
		return channelId;
	}

	public static void setChannelId(Context context, String channelId) {
		DeviceInfo.channelId = channelId;
		PrefUtil.putString(context, "chennelId", channelId, true);
	}

	/**
	 * The value is stored as its decimal string, which getShellVersion parses back into a double.
	 */
	public static void setShellVersion(Context context, double shellVersion) {
		DeviceInfo.shellVersion = shellVersion;
		PrefUtil.putString(context, "shellv", shellVersion + "", true);
	}

	/**
	 * A missing or unparsable stored value leaves 0 and logs a warning; a real version of 0 is
	 * re-read on every call.
	 */
	public static double getShellVersion(Context context) {
		if (shellVersion == 0) {
			try {
				shellVersion = Double.parseDouble(PrefUtil.getString(context,
						"shellv", true));
			} catch (Exception ex) {
				AdLog.warn("shellv" + shellVersion);
			}
		}
		return shellVersion;

	}

	/**
	 * Splits on dots into at most four numbers, defaulting to 0. Example: "7.1.2" gives major 7,
	 * minor 1, micro 2, build 0. A non-numeric segment stays 0 and the warning logs the OS
	 * release, not the input.
	 */
	public static JSONObject parseVersion(String ver) {
		JSONObject result = new JSONObject();
		int[] seg = { 0, 0, 0, 0 };
		String[] segStr = ver.split("\\.");
		for (int i = 0; i < segStr.length && i < seg.length; ++i) {
			try {
				seg[i] = Integer.parseInt(segStr[i]);
			} catch (Exception ex) {
				AdLog.warn("version:" + Build.VERSION.RELEASE);
			}
		}
		try {
			result.put("major", seg[0]);
			result.put("minor", seg[1]);
			result.put("micro", seg[2]);
			result.put("build", seg[3]);
		} catch (Exception ex) {
			AdLog.debug(ex);
		}
		return result;
	}

	/**
	 * Returns at most one entry. For GSM it holds cid, lac and "0"; for other types the string
	 * form is stripped of brackets, split at commas and fields 0, 3 and 4 kept. Any failure,
	 * including a string with too few fields, yields an empty list.
	 */
	public static List<String[]> getCellInfo(Context context) {
		List<String[]> cellList = new ArrayList();
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			CellLocation location = tm.getCellLocation();
			AdLog.debug("getLocation cell:", "" + location);
			if (location != null) {
				String[] cell = null;
				if (location instanceof GsmCellLocation) {
					GsmCellLocation gsm = (GsmCellLocation) location;
					cell = new String[] { "" + gsm.getCid(), "" + gsm.getLac(),
							"0" };
				} else {
					String plocal = location.toString();
					plocal = plocal.replace("[", "").replace("]", "");
					String[] locals = plocal.split(",");
					cell = new String[] { locals[0], locals[3], locals[4] };
				}
				cellList.add(cell);
			}
		} catch (Exception ex) {
			AdLog.debug(ex);
		}
		return cellList;
	}

	/**
	 * Exceptions are not caught here; inside buildBidRequest one ends the try block and leaves the
	 * later fields unset.
	 */
	public static String getDeviceId2(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * Returns "" without the ACCESS_WIFI_STATE permission or when the lookup throws; otherwise
	 * whatever WifiInfo reports.
	 */
	public static String getMacAddress(Context context) {
		String macAddress = "";
		boolean pWifiState = AdUtil.hasPermission(context,
				"android.permission.ACCESS_WIFI_STATE");
		if (pWifiState) {
			macAddress = "";
			try {
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo info = wifi.getConnectionInfo();
				AdLog.debug(info.getMacAddress());
				macAddress = info.getMacAddress();
			} catch (Exception ex) {
			}
		}
		return macAddress;
	}

	/**
	 * type is 1 when a Wi-Fi network is available, else taken from the mobile network type: 2 for
	 * unknown, 3 for GPRS, EDGE and CDMA, and 4 for every other type. ip and rssi are fixed
	 * values.
	 */
	public static JSONObject getNetworkJson(Context context)
			throws JSONException {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		int networkType = tm.getNetworkType();
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mMobileNetworkInfo = mConnectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo mWifiNetworkInfo = mConnectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		JSONObject result = new JSONObject();
		result.put("ip", "");
		if (isWifiEnabled(context))
			result.put("type", 1);
		else {
			switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				result.put("type", 2);
				break;
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				result.put("type", 3);
				break;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
				result.put("type", 4);
				break;
			default:
				result.put("type", 4);
				break;
			}
		}
		// The key cellular_operator carries the SIM serial number reported by TelephonyManager.
		result.put("cellular_operator", tm.getSimSerialNumber());
		result.put("cellular_id", AdUtil.toJsonArray(getCellInfo(context)));
		result.put("wifis", AdUtil.toJsonArray(getWifiList(context)));
		result.put("mac", getMacAddress(context));
		result.put("rssi", 0);
		return result;
	}

	/**
	 * Wi-Fi counts as enabled when its NetworkInfo exists and reports available, which checks
	 * availability rather than an active connection.
	 */
	public static boolean isWifiEnabled(Context context) {
		boolean result = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] infos = { cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) };
			for (NetworkInfo info : infos) {
				if (info != null && info.isAvailable()) {
					result = true;
					break;
				}
			}
			AdLog.debug("VideoManager.isWifiEnabled" + result);
		} catch (Exception ex) {
			AdLog.debug("isWifiEnabled", ex);
		}
		return result;
	}

	public static DisplayMetrics getDisplayMetrics(Context context) {
		if (displayMetrics == null) {
			displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) context
					.getApplicationContext().getSystemService(
							Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}
		return displayMetrics;
	}

	/**
	 * Takes up to five scan results after sorting with WifiScanComparator. Each entry is the BSSID
	 * without colons in lowercase, plus the absolute signal level, so a level of -67 becomes "67".
	 * Without the permission or with Wi-Fi off the list is empty.
	 */
	public static List<String[]> getWifiList(Context context) {
		List<String[]> wifiList = new ArrayList();
		try {
			boolean pWifiState = AdUtil.hasPermission(context,
					"android.permission.ACCESS_WIFI_STATE");
			if (pWifiState) {
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				if (wifi.isWifiEnabled()) {
					List<ScanResult> wifiResult = wifi.getScanResults();
					Collections.sort(wifiResult, new WifiScanComparator());
					for (int i = 0; i < wifiResult.size() && i < 5; ++i) {
						ScanResult r = wifiResult.get(i);
						wifiList.add(new String[] {
								r.BSSID.replace(":", "").toLowerCase(),
								"" + Math.abs(r.level) });
					}
				}
			}
		} catch (Exception ex) {
			AdLog.debug(ex);
		}
		return wifiList;
	}

	/**
	 * The request holds media, device, network, client, geo, adslots and extra. The device ids
	 * array gets the device id as type 1 only when it is non-empty, then the MAC as type 2. An
	 * exception stops filling at that point, but the partial object is still returned.
	 */
	public static JSONObject buildBidRequest(Context context, AdSize2 adSize) {
		JSONObject bidRequest = new JSONObject();
		// Screen size here is in raw pixels, unlike the adslot size, which AdFetcher sets in
		// density-independent units.
		int screenWidth = getDisplayMetrics(context).widthPixels;
		int screenHeight = getDisplayMetrics(context).heightPixels;
		float screenDensity = getDisplayMetrics(context).density;
		try {
			JSONObject media = new JSONObject();
			media.put("id", getAppId(context));
			media.put("channel_id", getChannelId(context));
			media.put("type", 1);
			JSONObject app = new JSONObject();
			app.put("package_name", context.getPackageName());
			app.put("categories", new JSONArray());
			media.put("app", app);
			JSONObject site = new JSONObject();
			site.put("domain", "");
			site.put("categories", "[]");
			site.put("urls", "");
			media.put("site", site);
			bidRequest.put("media", media);
			JSONObject device = new JSONObject();
			JSONArray ids = new JSONArray();
			String deviceId = getDeviceId2(context);
			if (deviceId != null && !deviceId.equals("")) {
				JSONObject deviceId2 = new JSONObject();
				deviceId2.put("type", 1);
				deviceId2.put("id", deviceId);
				deviceId2.put("md5", false);
				deviceId2.put("compact", false);
				ids.put(deviceId2);
			}
			JSONObject mac = new JSONObject();
			mac.put("type", 2);
			mac.put("id", getMacAddress(context));
			mac.put("md5", false);
			mac.put("compact", false);
			ids.put(mac);
			// os_version

			device.put("type", 2).put("ids", ids).put("os_type", 1)
					.put("screen_density", screenDensity)
					.put("brand", Build.BRAND)
					.put("model", Build.MODEL)
					.put("screen_size",
							new JSONObject().put("width", screenWidth).put(
									"height", screenHeight))
					.put("os_version", parseVersion(Build.VERSION.RELEASE));
			bidRequest.put("device", device);
			bidRequest.put("network", getNetworkJson(context));
			// client
			JSONObject client = new JSONObject();
			// The client version is the fixed string "1.5", giving major 1, minor 5, micro 0 and
			// build 0.
			client.put("type", 1).put("version", parseVersion("1.5"));
			bidRequest.put("client", client);
			// geo
			JSONObject geo = new JSONObject();
			bidRequest.put("geo", geo);

			JSONArray adslots = new JSONArray();
			JSONObject adslot = new JSONObject();
			// The single slot takes id, type, width and height from adSize, so AdFetcher must set
			// the size before this call.
			adslot.put("id", adSize.getId())
					.put("type", adSize.getType())
					.put("size",
							new JSONObject().put("width", adSize.getWidth()).put(
									"height", adSize.getHeight()))
					.put("styles", new JSONArray()).put("capacity", 10)
					.put("templates", new JSONArray())
					.put("promotions", new JSONArray());

			bidRequest.put("adslots", adslots.put(adslot));

			bidRequest.put("extra",
					new JSONObject().put("shellv", getShellVersion(context)));

		} catch (Exception ex) {
			AdLog.debug("core", "params" + ex.toString());
		}
		return bidRequest;
	}
}
