/*
 * The Baidu push library calls onBind when binding finishes. On success the push user id is stored
 * in AppStateManager and then uploaded; any errorCode other than 0 stops the method with nothing
 * stored or sent.
 */
package com.lorvotra.util.baidupush;

import android.content.Context;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.lorvotra.AppStateManager;
import com.lorvotra.Logger;
import com.lorvotra.TokenUpdateTask;

/**
 * Baidu push receiver. Once bound, the push user id becomes the app's push token: it goes with every
 * login and is sent to the server by TokenUpdateTask.
 */
public class PushMessageReceiver extends FrontiaPushMessageReceiver {

	@Override
	public void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId) {
		Logger.debug("push onBind errorCode=" + errorCode + ",userId=" + userId + ",channelId=" + channelId);
		if (errorCode != 0) {
			return;
		}
		// Stored before the upload task starts, so the id is kept whatever the task's outcome.
		AppStateManager.getInstance().setAppId(userId);
		new TokenUpdateTask(this, context, userId).execute();
	}
}
