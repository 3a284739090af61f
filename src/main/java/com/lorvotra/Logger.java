/*
 * Static helpers with no state of their own. The storage helpers all go through getStorageFile,
 * which appends the path to AppStateManager.baseDir as plain text, so any separator between the
 * two must be in one of the strings. The object and bitmap writers make the parent folder and
 * delete an old file first, while the readers and fileExists only resolve the path. Readers turn
 * every failure into null and writers only log it, so callers must treat null as no data.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.lorvotra.model.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Shared helpers: the debug log, files under the storage folder AppStateManager.baseDir, objects
 * kept in the app's private files, "k=v|k=v" text, and the values an activity gets in its
 * Constant.activityData bundle. Several callers use other names for the same helper; those names
 * lead to the one body.
 */
public class Logger {
	/**
	 * Every log line goes out at debug level under this tag; exceptions go out as warnings.
	 */
	static final String TAG = "lorvotra";

	public static void log(Object message) {
		Log.d(TAG, String.valueOf(message));
	}

	public static void debug(Object message) {
		log(message);
	}

	public static void print(Object message) {
		log(message);
	}

	public static void logDebug(Object message) {
		log(message);
	}

	public static void logException(Throwable e) {
		Log.w(TAG, e);
	}

	/**
	 * The file path names under the storage folder. makeDirs creates its folder; replace deletes
	 * an old file unless the file is only to be read.
	 */
	public static File getStorageFile(String path, boolean read, boolean makeDirs, boolean replace) {
		File file = new File(AppStateManager.baseDir + path);
		if (makeDirs) {
			// Only the parent folder is made, never the file itself; a FileOutputStream creates
			// the file when it opens it.
			file.getParentFile().mkdirs();
		}
		// A read request never deletes, even when replace is true, so getStorageFile(p, true,
		// false, true) just returns the path.
		if (!read && replace) {
			file.delete();
		}
		return file;
	}

	public static File getFile(String path, boolean read, boolean makeDirs, boolean replace) {
		return getStorageFile(path, read, makeDirs, replace);
	}

	public static File getOrCreateFile(String path, boolean read, boolean makeDirs, boolean replace) {
		return getStorageFile(path, read, makeDirs, replace);
	}

	public static File createFile(String path, boolean read, boolean makeDirs, boolean replace) {
		return getStorageFile(path, read, makeDirs, replace);
	}

	public static File resolveFile(String path, boolean read, boolean makeDirs, boolean replace) {
		return getStorageFile(path, read, makeDirs, replace);
	}

	/**
	 * Creates the folder under the storage folder and returns its path.
	 */
	public static String getDirPath(String dir) {
		File file = new File(AppStateManager.baseDir + dir);
		file.mkdirs();
		return file.getPath();
	}

	/**
	 * Serializes the object to name in dir under the storage folder. Failures are only logged.
	 */
	public static void saveObject(String name, String dir, Object object) {
		try {
			// Passes read false with makeDirs and replace true: the folder is made and any old
			// file removed before the stream opens.
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getStorageFile(dir + name, false, true, true)));
			out.writeObject(object);
			out.close();
		} catch (Exception e) {
			logException(e);
		}
	}

	/**
	 * The object saveObject wrote, or null when there is none.
	 */
	public static Object readCache(String name, String dir) {
		try {
			ObjectInputStream in = new ObjectInputStream(new FileInputStream(getStorageFile(dir + name, true, false, false)));
			Object object = in.readObject();
			in.close();
			return object;
		} catch (Exception e) {
			// A missing file, a bad stream or a stored class that no longer matches all end here,
			// without a log.
			return null;
		}
	}

	/**
	 * Serializes the object to a private file of the app. Failures are only logged.
	 */
	public static void writeObject(Context context, String name, Object object) {
		try {
			// MODE_PRIVATE replaces an existing file of that name, so only the last object written
			// is kept.
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
			out.writeObject(object);
			out.close();
		} catch (Exception e) {
			logException(e);
		}
	}

	/**
	 * The object writeObject wrote, or null when there is none.
	 */
	public static Object readObject(Context context, String name) {
		try {
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(name));
			Object object = in.readObject();
			in.close();
			return object;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the bitmap as a JPEG to name in dir under the storage folder. A null bitmap or name
	 * writes nothing.
	 */
	public static void saveBitmap(String name, String dir, Bitmap bitmap) {
		if (bitmap == null || name == null) {
			return;
		}
		try {
			FileOutputStream out = new FileOutputStream(getStorageFile(dir + name, false, true, true));
			// Quality 100 is the top JPEG setting; any alpha in the bitmap is lost, since JPEG has
			// none.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (Exception e) {
			logException(e);
		}
	}

	/**
	 * Whether name exists in dir under the storage folder.
	 */
	public static boolean fileExists(String name, String dir) {
		return getStorageFile(dir + name, true, false, false).exists();
	}

	/**
	 * The JSON object of a response body, or null when it is not one.
	 */
	public static JSONObject parseBody(String body) {
		try {
			// A null or non-object body throws here and is logged, so null means the body was not
			// a JSON object.
			return new JSONObject(body);
		} catch (Exception e) {
			logException(e);
			return null;
		}
	}

	public static JSONObject parse(String body) {
		return parseBody(body);
	}

	/**
	 * The value of key in text of the form "key=value|key=value", with the given separators, or
	 * null when the key is absent.
	 */
	public static String extractValue(String text, String key, String separator, String assign) {
		if (text == null) {
			return null;
		}
		// Pattern.quote makes the separator literal; a bare "|" would be read as regex alternation
		// and split between every character.
		for (String pair : text.split(Pattern.quote(separator))) {
			int at = pair.indexOf(assign);
			// at > 0 skips pairs with an empty key. Example: text "a=1|b=2", key "b", separators
			// "|" and "=" gives "2"; a pair "c=x=y" gives "x=y" for key "c", since only the first
			// "=" splits.
			if (at > 0 && pair.substring(0, at).equals(key)) {
				return pair.substring(at + assign.length());
			}
		}
		return null;
	}

	public static int parseInt(String text, int defaultValue) {
		try {
			// A null text fails on trim and yields the default, as does "4.2"; " 42 " gives 42.
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static String toStringOrDefault(Object value, String defaultValue) {
		return value == null ? defaultValue : value.toString();
	}

	public static String orDefault(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}

	/**
	 * The MD5 of the UTF-8 text as 32 lower-case hex digits.
	 */
	public static String digest(String text) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// Masking makes each byte 0 to 255 before formatting, so byte -1 gives "ff" and
				// byte 10 gives "0a", always two digits.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			logException(e);
			return "";
		}
	}

	public static String randomString(int length) {
		String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
		Random random = new Random();
		StringBuilder text = new StringBuilder();
		// Each character is drawn from the 36 above; a length of zero or less gives an empty
		// string.
		for (int i = 0; i < length; i++) {
			text.append(chars.charAt(random.nextInt(chars.length())));
		}
		return text.toString();
	}

	public static String formatDate(Date date, String format) {
		return DateParser.format2(date, format);
	}

	/**
	 * This client's token: the device id that every request carries.
	 */
	public static String getClientToken(Context context) {
		return DeviceInfo.getImei(context);
	}

	/**
	 * The phone's maker, model and Android version, sent with each login.
	 */
	public static String getDeviceInfo(Context context) {
		// Gives text of the form "MANUFACTURER MODEL,Android RELEASE", with a space before the
		// model and none after the comma.
		return Build.MANUFACTURER + " " + Build.MODEL + ",Android " + Build.VERSION.RELEASE;
	}

	/**
	 * Whether the app's context has a connected network.
	 */
	public static boolean canConnect() {
		// Uses the application context, so no caller context is needed; getActiveNetworkInfo
		// returns null when no network is active, which counts as not connected.
		ConnectivityManager manager = (ConnectivityManager) LorvoTraApplication.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * A value of the "SETTING_Infos" preferences, "" when unset.
	 */
	public static String getSetting(Context context, String key) {
		SharedPreferences preferences = context.getSharedPreferences("SETTING_Infos", Context.MODE_PRIVATE);
		return preferences.getString(key, "");
	}

	/**
	 * A value from the bundle the activity was started with under Constant.activityData.
	 */
	public static String getStringExtra(Activity activity, String key) {
		// The values sit in a nested bundle, not as plain extras; a missing bundle gives null here
		// and 0 from getLongExtra, and a missing key gives the same.
		Bundle data = activity.getIntent().getBundleExtra(Constant.activityData);
		return data == null ? null : data.getString(key);
	}

	public static String getStringPref(Activity activity, String key) {
		return getStringExtra(activity, key);
	}

	public static long getLongExtra(Activity activity, String key) {
		Bundle data = activity.getIntent().getBundleExtra(Constant.activityData);
		return data == null ? 0 : data.getLong(key);
	}

	public static long getLongPref(Activity activity, String key) {
		return getLongExtra(activity, key);
	}
}
