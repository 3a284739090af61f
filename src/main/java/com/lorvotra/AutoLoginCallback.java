/*
 * Receives the result of the upgrade check that runs after a successful auto-login. Skipping opens
 * TabMainActivity and finishes the welcome screen, while a required upgrade shows a toast and
 * calls the application's onTerminate.
 */
package com.lorvotra;

import android.content.Intent;
import android.widget.Toast;

class AutoLoginCallback implements UpgradeCallback {
    final AutoLoginTask2 task;

    AutoLoginCallback(AutoLoginTask2 task) {
        this.task = task;
    }

    @Override
    public void onSkipUpgrade() {
        Intent intent = new Intent();
        intent.setClass(task.welcome, TabMainActivity.class);
        task.welcome.startActivity(intent);
        task.welcome.finish();
    }

    @Override
    public void onMustUpgrade() {
        Toast.makeText(task.welcome.context, "exit", Toast.LENGTH_LONG).show();
        LorvoTraAgentApplication.getInstance().onTerminate();
    }
}
