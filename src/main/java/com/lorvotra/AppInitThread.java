/*
 * Background thread that loads the emoji file, passing the activity's Application object.
 */
package com.lorvotra;

class AppInitThread extends Thread {
	
	final TabMainActivity activity;

	AppInitThread(TabMainActivity activity2) {
		activity = activity2;
	}

	@Override
	public void run(){
		super.run();
		EmojiManager.getInstance().loadEmojiFile(activity.getApplication());
	}
}
