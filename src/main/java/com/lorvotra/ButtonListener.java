/*
 * Target click handler that shows a long "click" toast on MyUCActivity, whatever target, view or
 * data the click carries.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyUCActivity;

public class ButtonListener implements TargetClickListener {
  final MyUCActivity activity;

  public ButtonListener(MyUCActivity activity) {
    this.activity = activity;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    Toast.makeText(activity, "click", Toast.LENGTH_LONG).show();
  }
}
