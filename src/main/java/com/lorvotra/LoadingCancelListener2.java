/*
 * Sets the manager's cancelled flag when the loading dialog is cancelled; showing the dialog again
 * clears it.
 */
package com.lorvotra;

class LoadingCancelListener2 implements DialogCallback {
  final LoadingManager loadingManager;
  LoadingCancelListener2(LoadingManager loadingManager) {
      this.loadingManager = loadingManager;
  }

  @Override
  public void onCancel() {
    loadingManager.cancelled = true;
  }
}
