/*
 * A lazy singleton that fills its list once from the asset through FileUtils.readAssetLines.
 */
package com.lorvotra;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji table of the app, one entry a line of the asset "emoji.txt", loaded once.
 */
public class EmojiManager {
	static final String EMOJI_ASSET = "emoji.txt";
	private static EmojiManager instance;
	private final List emojis = new ArrayList();

	public static synchronized EmojiManager getInstance() {
		if (instance == null) {
			instance = new EmojiManager();
		}
		return instance;
	}

	/**
	 * Reads the table unless it is loaded; an app without the asset has no emojis.
	 */
	public synchronized void loadEmojiFile(Context context) {
		// Only a non-empty list counts as loaded, so an empty asset or a failed read is tried
		// again on the next call.
		if (!emojis.isEmpty()) {
			return;
		}
		try {
			emojis.addAll(FileUtils.readAssetLines(context, EMOJI_ASSET));
		} catch (Exception e) {
			// A read failure is logged and leaves the list empty.
			Logger.log("no emoji table: " + e.getMessage());
		}
	}
}
