package com.lorvotra;

import android.content.Intent;
import android.view.View;

import com.lorvotra.activity.SelfInfoActivity;
import com.lorvotra.activity.UserToDoActivity;

public class SelfInfoToDoClickListener implements View.OnClickListener {

    final SelfInfoActivity activity;

    public SelfInfoToDoClickListener(SelfInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, UserToDoActivity.class);
        activity.startActivity(intent);
    }
}
