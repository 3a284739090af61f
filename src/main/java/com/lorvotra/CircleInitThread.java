/*
 * Loads the emoji file into the shared EmojiManager on its own thread, off the caller's thread,
 * using the circle first tab activity's application object.
 */
package com.lorvotra;

import com.lorvotra.activity.circle.CircleFirstTabActivity;

public class CircleInitThread extends Thread {
    final CircleFirstTabActivity activity;

    public CircleInitThread(CircleFirstTabActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        EmojiManager.getInstance().loadEmojiFile(activity.getApplication());
    }
}
