/*
 * Target click handler that shows a short toast naming the ClickTarget that was hit by its enum
 * constant name, for example MyUCPosition=Arrow.
 */
package com.lorvotra;

import android.view.View;
import android.widget.Toast;

import com.fenrovan.MyUCActivity;

public class ListListener implements TargetClickListener {
  final MyUCActivity activity;

  public ListListener(MyUCActivity activity) {
    this.activity = activity;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    Toast.makeText(activity, "MyUCPosition=" + id, Toast.LENGTH_SHORT).show();
  }
}
