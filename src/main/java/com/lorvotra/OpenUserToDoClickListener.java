/*
 * Click handler that opens UserToDoActivity from ActivityActivity, passing a bundle under the
 * Constant.activityData extra.
 */
package com.lorvotra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.activity.UserToDoActivity;
import com.lorvotra.model.Constant;

public class OpenUserToDoClickListener implements View.OnClickListener {
  final ActivityActivity activity;

  public OpenUserToDoClickListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity.context, UserToDoActivity.class);
    Bundle b = new Bundle();
    // IsDone is stored as the string "0", not as an int, so the receiving screen must read it with
    // getString.
    b.putString("IsDone", "0");
    intent.putExtra(Constant.activityData, b);
    activity.startActivity(intent);
  }
}
