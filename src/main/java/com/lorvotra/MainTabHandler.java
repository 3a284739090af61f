/*
 * Drives the main tab's load cycle. Messages 0 and 2 start a MainTabLoadTask for "Top" or "Index",
 * and on success that task posts 1 or 3, which rebind the top list or the grid.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.MainTabActivity;

public class MainTabHandler extends Handler {
	
	final MainTabActivity activity;

	public MainTabHandler(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			new MainTabLoadTask(activity, "Top").execute();
			break;
		case 1:
			activity.handleTabEvent(1);
			activity.bindTopList();
			break;
		case 2:
			new MainTabLoadTask(activity, "Index").execute();
			break;
		case 3:
			activity.handleTabEvent(3);
			MainTabActivity.callBindGridView(activity);
			break;
		}
		super.handleMessage(msg);
	}
}
