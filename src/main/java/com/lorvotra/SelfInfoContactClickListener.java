/*
 * Chooses between two destinations on click. When AppStateManager reports enabled, the activity
 * opens its mobile-registration dialog with argument 1; otherwise ContactActivity is started.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.im.ContactActivity;

public class SelfInfoContactClickListener implements View.OnClickListener {

    final SelfInfoActivity activity;

    public SelfInfoContactClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if(AppStateManager.getInstance().isEnabled()){
            activity.openRegMobileDialog(1);
        }else{
            Intent intent = new Intent(activity, ContactActivity.class);
            activity.startActivity(intent);
        }
    }
}
