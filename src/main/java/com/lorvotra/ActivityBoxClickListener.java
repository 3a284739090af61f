/*
 * Click handler that, for any view it is attached to, asks ActivityBoxActivity to join the box.
 */
package com.lorvotra;

import android.view.View;

import com.lorvotra.activity.ActivityBoxActivity;

public class ActivityBoxClickListener implements View.OnClickListener {
  final ActivityBoxActivity activity;

  public ActivityBoxClickListener(ActivityBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.joinBox();
  }
}
