/*
 * Listener for the error dialog built by LoadingManager.showErrorDialog; it ignores every button
 * click.
 */
package com.lorvotra;

import android.app.Dialog;

class ErrorDialogListener implements OnDialogButtonListener {
  final LoadingManager loadingManager;
  ErrorDialogListener(LoadingManager loadingManager) {
      this.loadingManager = loadingManager;
  }

  @Override
  public void onButtonClick(Dialog dialog, int which) {
  }
}
