/*
 * Starts MyItemsActivity on click with an explicit intent and no extras; SelfInfoActivity stays
 * open beneath it.
 */
package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.game.MyItemsActivity;

public class SelfInfoMyItemsClickListener implements View.OnClickListener {

    final SelfInfoActivity activity;

    public SelfInfoMyItemsClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, MyItemsActivity.class);
        activity.startActivity(intent);
    }
}
