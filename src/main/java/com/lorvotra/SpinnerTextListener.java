/*
 * Target click handler that stores the click's data as the activity's spinner selection. For the
 * left button only, it writes the selected values into a MyText field.
 */
package com.lorvotra;

import android.view.View;

import com.fenrovan.MyText;
import com.fenrovan.MyUCActivity;

import java.util.ArrayList;
import java.util.List;

public class SpinnerTextListener implements TargetClickListener {
  final MyUCActivity activity;
  final MyText text;

  public SpinnerTextListener(MyUCActivity activity, MyText text) {
    this.activity = activity;
    this.text = text;
  }

  @SuppressWarnings("unchecked")
  public void onTargetClick(ClickTarget id, View v, Object data) {
    // The data must be a List of TextValueItem. It is stored for every target, so a later
    // SpinnerListener click reuses it.
    activity.spinnerItems = (List<TextValueItem>) data;
    List<String> values = new ArrayList<String>();
    if (id == ClickTarget.LeftButton) {
      for (int i = 0; i < activity.spinnerItems.size(); i++) {
        values.add(((TextValueItem) activity.spinnerItems.get(i)).getValue());
      }
      text.setText(values.toString());
    }
  }
}
