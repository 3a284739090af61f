/*
 * Finishes the login flow after the upgrade check. Skipping opens TabMainActivity and closes the
 * login screen, while a required upgrade shows a toast and calls onTerminate on the application
 * instance.
 */
package com.lorvotra;

import android.content.Intent;
import android.widget.Toast;

class LoginUpdateCallback implements UpgradeCallback {
	final LoginTask task;
	LoginUpdateCallback(LoginTask task){
		this.task=task;
	}
	@Override
	public void onSkipUpgrade() {
		Intent intent = new Intent();
		intent.setClass(task.activity,TabMainActivity.class);
		task.activity.startActivity(intent);
		task.activity.finish();
	}

	@Override
	public void onMustUpgrade() {
		Toast.makeText(task.activity.context2, "exit", Toast.LENGTH_LONG).show();
		LorvoTraAgentApplication.getInstance().onTerminate();
	}
}
