/*
 * Target click handler that ignores which target was hit. It finds the checked radio in the
 * activity's radioList and shows its item's text in a long toast.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyRadio;
import com.fenrovan.MyUCActivity;

public class RadioSelectionListener implements TargetClickListener {
  final MyUCActivity activity;

  public RadioSelectionListener(MyUCActivity activity) {
    this.activity = activity;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    MyRadio rb = ViewUtils.findCheckedRadio(activity.radioList);
    Toast.makeText(activity, rb.getItem().getText(), Toast.LENGTH_LONG).show();
  }
}
