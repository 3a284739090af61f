/*
 * Loads the emoji file off the UI thread through EmojiManager, using the held activity's
 * application, so activity must be set before start.
 */
package com.lorvotra;

import com.lorvotra.activity.MessageTabActivity;

public class MessageInitThread extends Thread {
	MessageTabActivity activity;
	
	@Override
	public void run() {
		super.run();
		EmojiManager.getInstance().loadEmojiFile(activity.getApplication());
	}
}
