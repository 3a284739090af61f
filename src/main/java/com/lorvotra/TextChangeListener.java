/*
 * Target click handler that only opens the selection dialog it was given, ignoring the target,
 * view, data and activity.
 */
package com.lorvotra;

import android.view.View;

import com.fenrovan.MyUCActivity;

public class TextChangeListener implements TargetClickListener {
  final MyUCActivity activity;
  final SelectionDialog presenter;

  public TextChangeListener(MyUCActivity activity, SelectionDialog presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    this.presenter.show();
  }
}
