/*
 * Reacts to a position change by opening the play activity at that index of the activity's list,
 * using its activity code and ID.
 */
package com.lorvotra;

import com.lorvotra.activity.ActivityActivity;
import com.lorvotra.model.PlayActivityModel;

public class ActivityItemListener implements ValueChangeListener {
  final ActivityActivity activity;

  public ActivityItemListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValueChanged(int position) {
    // Position must be a valid index into activityList, and the entry there must be a
    // PlayActivityModel.
    PlayActivityModel model = (PlayActivityModel) activity.activityList.get(position);
    ActivityActivity.openActivity(activity.context, model.getActivityCode(), model.getID());
  }
}
