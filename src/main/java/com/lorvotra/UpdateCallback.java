/*
 * Reaches the splash activity through the held SplashLoginTask for both answers. Skipping starts
 * TabMainActivity by explicit class and finishes the splash so it leaves the back stack. A
 * mandatory upgrade toasts "exit" and calls the application's onTerminate directly.
 */
package com.lorvotra;

import android.content.Intent;
import android.widget.Toast;

/**
 * Continues the splash auto-login after the version check: skip opens TabMainActivity and
 * finishes the splash, while a mandatory upgrade exits.
 */
class UpdateCallback implements UpgradeCallback {
	final SplashLoginTask task;

	UpdateCallback(SplashLoginTask task) {
		this.task = task;
	}

	@Override
	public void onSkipUpgrade() {
		Intent intent = new Intent();
		intent.setClass(task.activity, TabMainActivity.class);
		task.activity.startActivity(intent);
		task.activity.finish();
	}

	@Override
	public void onMustUpgrade() {
		Toast.makeText(task.activity.context, "exit", Toast.LENGTH_LONG).show();
		LorvoTraAgentApplication.getInstance().onTerminate();
	}
}
