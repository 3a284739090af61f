/*
 * Splash-screen handler that chooses where the app goes next from the message code. Code 1000
 * starts a login, using credentials read from info.out when a user name is stored there. Codes
 * 1001 to 1004 open the guide, login, PK game or ActActivity screen and finish the splash. Every
 * message, handled or not, ends with a fade transition.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorvotra.activity.ActActivity;
import com.lorvotra.activity.GuideActivity;
import com.lorvotra.activity.LoginUserActivity;
import com.lorvotra.activity.game.PKWebViewGameActivity;
import com.lorvotra.model.PrivateModel;

class SplashMessageHandler
		extends
			Handler {

	final SplashActivity activity;

	SplashMessageHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1000 : // log in with saved credentials, or start without them
				Intent intent = new Intent();
				intent.setClass(activity, TabMainActivity.class);
				PrivateModel privateModel = (PrivateModel) Logger.readObject(activity.context,
						"info.out");
				// A null result or an empty stored user name falls back to SplashLoginTask.
				if (privateModel != null
						&& StringUtils.isNotEmpty(privateModel.getUserName())) {
					new LoginTask2(activity, activity.user, privateModel.getUserName(),
							privateModel.getPassword()).execute();
				} else {
					new SplashLoginTask(activity).execute();
				}
				break;
			case 1001 :
				Intent intentGuide = new Intent();
				intentGuide.setClass(activity, GuideActivity.class);
				activity.startActivity(intentGuide);

				activity.finish();
				break;
			case 1002 :
				Intent intentLogin = new Intent();
				intentLogin.setClass(activity, LoginUserActivity.class);
				activity.startActivity(intentLogin);
				activity.finish();
				break;
			case 1003 :
				Intent intentGame = new Intent();
				intentGame.setClass(activity, PKWebViewGameActivity.class);
				activity.startActivity(intentGame);
				activity.finish();
				break;
			case 1004 : // opened from a notification
				Intent messageIntent = new Intent();
				messageIntent.setClass(activity, ActActivity.class);
				// The activity's notificationInfo value is passed as playId, with notiOpen and
				// callBack extras alongside it.
				messageIntent.putExtra("notiOpen", "true");
				Bundle params = new Bundle();
				params.putInt("playId", activity.notificationInfo);
				params.putString("callBack", "MessageBarOpenActivity");
				messageIntent.putExtras(params);
				activity.startActivity(messageIntent);
				activity.finish();
				break;
		}
		super.handleMessage(msg);
		// This runs after every message, including code 1000, which starts no activity here.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
