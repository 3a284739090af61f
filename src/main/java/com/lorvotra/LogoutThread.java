/*
 * All steps run in order on a thread the caller starts: the local account data goes first, then
 * onTerminate on the agent application, then Welcome is started and the given activity finished.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Intent;

import com.lorvotra.activity.Welcome;
import com.lorvotra.model.User;

/**
 * Logs out off the UI thread: forgets the saved user, its fee and the saved name and password,
 * closes every registered screen and opens Welcome.
 */
public class LogoutThread extends Thread {
	final Activity activity;

	public LogoutThread(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		User user = new User();
		user.clear(activity);
		user.saveuserfee(activity);
		activity.deleteFile("info.out");
		LorvoTraAgentApplication.getInstance().onTerminate();
		activity.startActivity(new Intent(activity, Welcome.class));
		activity.finish();
	}
}
