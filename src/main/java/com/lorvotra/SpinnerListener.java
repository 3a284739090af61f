/*
 * Target click handler that, for any target, gives the activity's current spinnerItems to the
 * selection dialog as its selection and then shows the dialog.
 */
package com.lorvotra;

import android.view.View;

import com.fenrovan.MyUCActivity;

public class SpinnerListener implements TargetClickListener {
  final MyUCActivity activity;
  final SelectionDialog presenter;
  public SpinnerListener(MyUCActivity activity, SelectionDialog presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  public void onTargetClick(ClickTarget id, View v, Object data) {
    presenter.setSelectedItems(activity.spinnerItems);
    presenter.show();
  }
}
