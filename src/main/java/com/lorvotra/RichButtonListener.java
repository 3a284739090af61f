/*
 * Target click handler that shows the clicked view's toString text in a long toast, ignoring the
 * target and the data passed with it.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyUCActivity;

public class RichButtonListener implements TargetClickListener {
  final MyUCActivity activity;

  public RichButtonListener(MyUCActivity activity) {
    this.activity = activity;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    Toast.makeText(activity, v.toString(), Toast.LENGTH_LONG).show();
  }
}
