/*
 * Runs loading-dialog commands posted to LoadingManager.handler, chosen by msg.what: 0 shows the
 * dialog, 1 dismisses it and restores the default text, and 2 replaces the text with msg.obj.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class LoadingHandlerCallback implements Handler.Callback {
  final LoadingManager loadingManager;
  LoadingHandlerCallback(LoadingManager loadingManager) {
      this.loadingManager = loadingManager;
  }

  @Override
  public boolean handleMessage(Message msg) {
    boolean b = false;
    // Once the activity is finishing, no dialog work is done and the message counts as unhandled.
    if(!loadingManager.activity.isFinishing()){

      switch (msg.what) {
      case 0:
        loadingManager.cancelled = false;
        loadingManager.loadingDialog.showAnimated();
        b = true;
        break;
      case 1:
        loadingManager.loadingDialog.dismiss();
        loadingManager.loadingDialog.setMessageRes(R.string.loading);
        b = true;
        break;
      case 2:
        loadingManager.loadingDialog.setMessage(String.valueOf(msg.obj));
        break;
      }
    }
    // Code 2 and unknown codes return false, so the Handler also runs its own handleMessage.
    return b;
  }
}
