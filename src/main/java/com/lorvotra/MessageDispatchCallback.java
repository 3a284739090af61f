/*
 * Routes messages posted by LoadingManager.dispatchResult by arg1: 1 opens the login prompt and 2
 * the error dialog. It returns false, so the Handler's own handleMessage still runs.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class MessageDispatchCallback implements Handler.Callback {
  final LoadingManager loadingManager;
  MessageDispatchCallback(LoadingManager loadingManager) {
      this.loadingManager = loadingManager;
  }

  @Override
  public boolean handleMessage(Message msg) {
      switch (msg.arg1) {
      case 1:
        loadingManager.showConfirmDialog(msg);
        break;
      case 2:
        loadingManager.showErrorDialog(msg);
        break;
      }
      return false;
  }
}
