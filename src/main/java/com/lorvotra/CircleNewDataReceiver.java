/*
 * Shows the index screen's new message bar when the circle new data broadcast arrives, passing
 * along the count and image name carried in the intent.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvotra.activity.circle.CircleIndexActivity;

public class CircleNewDataReceiver extends BroadcastReceiver {
    final CircleIndexActivity activity;

    public CircleNewDataReceiver(CircleIndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(StringUtils.isEqual("com.lorvotra.circlenewdata.broadcast", intent.getAction())){
            // Other actions are ignored; a missing count reads as 0 and a missing image name as
            // null.
            int newDataCount = intent.getIntExtra("newDataNum", 0);
            String picName = intent.getStringExtra("newDataImage");
            CircleIndexActivity.showNewMessageBar(activity, newDataCount, picName);
        }
    }
}
