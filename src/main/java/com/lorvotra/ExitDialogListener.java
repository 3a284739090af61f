/*
 * Handles the upgrade prompt for the activity held by LoginTask2. A forced upgrade shows an exit
 * toast and terminates the application object. Skipping the upgrade opens TabMainActivity and
 * finishes the current activity.
 */
package com.lorvotra;

import android.content.Intent;
import android.widget.Toast;

class ExitDialogListener implements UpgradeCallback {

    final LoginTask2 holder;

    ExitDialogListener(LoginTask2 holder){
        this.holder = holder;
    }

    @Override
    public void onMustUpgrade() {
        Toast.makeText(holder.activity.context, "exit", Toast.LENGTH_LONG).show();
        LorvoTraAgentApplication.getInstance().onTerminate();
    }

    @Override
    public void onSkipUpgrade(){
        Intent i = new Intent();
        i.setClass(holder.activity,TabMainActivity.class);
        holder.activity.startActivity(i);
        holder.activity.finish();
    }
}
