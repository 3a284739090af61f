/*
 * Static string helpers for file names, extensions and cache paths, plus two reads: the path of a
 * picked image from its Uri, and the trimmed lines of a text asset. hashedSavePath builds on
 * joinPath and getFileNameOrNull. readLogMapLines and EmojiManager read assets through
 * readAssetLines.
 */
package com.lorvotra;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * File names and paths: cache names built from image URLs (a folder plus the URL's file name, kept
 * under the storage folder AppStateManager.baseDir), extensions and picked images.
 */
public class FileUtils {
	/** Asset holding the screen map of the usage reports, one "className,opId1" a line. */
	static final String LOG_MAP_ASSET = "logmap.txt";

	/**
	 * The last path segment of a URL or path, or null for a null or empty one.
	 */
	public static String getFileNameOrNull(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		// A string with no slash is returned whole: "a/b/c.jpg" gives "c.jpg", and "c.jpg" stays
		// "c.jpg".
		return url.substring(url.lastIndexOf('/') + 1);
	}

	/**
	 * Splits on the platform separator; path must not be null.
	 */
	public static String getFileNameFromPath(String path) {
		return path.substring(path.lastIndexOf(File.separatorChar) + 1);
	}

	/**
	 * The cache name of a URL inside dir: dir, the URL's file name, then ext.
	 */
	public static String joinPath(String dir, String url, String ext) {
		return dir + getFileNameOrNull(url) + ext;
	}

	/**
	 * The full path of joinPath under the storage folder, with its folder created.
	 */
	public static String hashedSavePath(String dir, String url, String ext) {
		// The name from joinPath is passed to Logger.getStorageFile, and the path of the file it
		// returns is the result.
		return Logger.getStorageFile(joinPath(dir, url, ext), false, true, false).getPath();
	}

	/**
	 * Drops everything from the last dot: "face.jpg" gives "face".
	 */
	public static String removeExtension(String name) {
		// A leading dot leaves nothing: ".nomedia" gives "".
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/**
	 * ".jpg" for "a/b.jpg", "" when there is no extension.
	 */
	public static String getExtensionWithDot(String path) {
		int dot = path.lastIndexOf('.');
		// A dot before the last slash belongs to a folder: "x.y/z" gives "", while "a/b.tar.gz"
		// gives ".gz".
		return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
	}

	public static String getExtensionWithoutDot(String path) {
		String ext = getExtensionWithDot(path);
		// Drops the dot: "a/b.jpg" gives "jpg".
		return ext.length() == 0 ? ext : ext.substring(1);
	}

	/**
	 * Whether an extension with its dot names a picture, in any case.
	 */
	public static boolean isImageFile(String ext) {
		// ext must include its dot: "JPG" fails while ".JPG" passes.
		String e = ext.toLowerCase();
		return e.equals(".jpg") || e.equals(".jpeg") || e.equals(".png") || e.equals(".gif")
				|| e.equals(".bmp") || e.equals(".webp");
	}

	public static boolean deleteFile(String path) {
		// Returns false when the file is missing or cannot be removed.
		return new File(path).delete();
	}

	/**
	 * The file path of a picked image: the path of a file URI, or the media store's DATA column of
	 * a content URI; null when there is none.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		// A file URI already holds the path, so no query is needed.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		// Reads the DATA column of the first row; a null cursor or an empty result leaves null.
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		return path;
	}

	/**
	 * The lines of the screen map asset, or null when the app has none.
	 */
	public List readLogMapLines(Context context) {
		// A missing asset's IOException becomes null, while an asset with no text gives an empty
		// list.
		try {
			return readAssetLines(context, LOG_MAP_ASSET);
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * The non-blank lines of a UTF-8 text asset, trimmed.
	 */
	static List readAssetLines(Context context, String asset) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(asset), "UTF-8"));
		List lines = new ArrayList();
		// Blank lines are dropped and kept lines are trimmed, so "  a  " is stored as "a".
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			if (line.trim().length() > 0) {
				lines.add(line.trim());
			}
		}
		reader.close();
		return lines;
	}
}
