package com.lorvotra;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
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
		if (!emojis.isEmpty()) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(EMOJI_ASSET), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().length() > 0) {
					emojis.add(line.trim());
				}
			}
			reader.close();
		} catch (Exception e) {
			Logger.log("no emoji table: " + e.getMessage());
		}
	}
}
