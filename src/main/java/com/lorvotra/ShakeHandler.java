/*
 * Runs on the looper of the thread that built the ShakeManager and turns message 10 from the
 * sensor listener into callback.onShake, skipping a null callback.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class ShakeHandler extends Handler {
  final ShakeManager shakeManager;
  ShakeHandler(ShakeManager shakeManager) {
      this.shakeManager = shakeManager;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
    case 10:
      if(shakeManager.callback!=null){
          shakeManager.callback.onShake();
      }
      break;
    }
  }
}
