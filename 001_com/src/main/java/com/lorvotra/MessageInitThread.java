package com.lorvotra;

import com.lorvotra.activity.MessageTabActivity;

public class MessageInitThread extends Thread {
	MessageTabActivity activity;
	
	@Override
	public void run() {
		super.run();
		AppInitializer.getInstance().loadEmojiFile(activity.getApplication());
	}
}
