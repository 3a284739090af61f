/*
 * Drives the index screen's load cycle. Messages 0 and 2 start an IndexLoadTask for "Top" or
 * "Index", and on success that task posts 1 or 3, which rebind the top list or the grid.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.IndexTabActivity;

public class IndexTabHandler extends Handler {
	
	final IndexTabActivity activity;

	public IndexTabHandler(IndexTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			new IndexLoadTask(activity, "Top").execute();
			break;
		case 1:
			activity.handleTabEvent(1);
			activity.bindTopList();
			break;
		case 2:
			new IndexLoadTask(activity, "Index").execute();
			break;
		case 3:
			activity.handleTabEvent(3);
			IndexTabActivity.rebindGridView(activity);
			break;
		}
		super.handleMessage(msg);
	}
}
