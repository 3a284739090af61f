/*
 * Opens UserToDoActivity with IsDone set to "0", packed in a bundle that is stored as a single
 * extra under Constant.activityData.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.Constant;

public class SelfInfoToDoClickListener implements View.OnClickListener {

    final SelfInfoActivity activity;

    public SelfInfoToDoClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, UserToDoActivity.class);
        // UserToDoActivity reads IsDone from the bundle under Constant.activityData, as the events tab sends it.
        Bundle b = new Bundle();
        // The flag is stored as a string, not a number, so the receiver has to read it with
        // getString from the nested bundle.
        b.putString("IsDone", "0");
        intent.putExtra(Constant.activityData, b);
        activity.startActivity(intent);
    }
}
