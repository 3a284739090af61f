/*
 * Handles button clicks on the login prompt from LoadingManager.showConfirmDialog; button code 3
 * calls showLoading on the manager's context, which must implement LoadingView.
 */
package com.lorvotra;

import android.app.Dialog;

class ConfirmDialogListener implements OnDialogButtonListener {
  final LoadingManager loadingManager;
  ConfirmDialogListener(LoadingManager loadingManager) {
      this.loadingManager = loadingManager;
  }

  @Override
  public void onButtonClick(Dialog dialog, int which) {
      if (which == 3) {
          ((LoadingView)loadingManager.context).showLoading();
      }
  }
}
