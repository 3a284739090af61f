/*
 * Handles TabMainActivity messages. 1001 only logs arg1. 1002 shows arg1 as the badge count the
 * first time and then sets hasNewPictures, which blocks later counts while it stays true.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TabMessageHandler extends Handler {
  final TabMainActivity activity;
  TabMessageHandler(TabMainActivity activity) {
      this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
    case 1001:
      Log.e("kyu debug:", "Get Message From MessengerService. i= " + msg.arg1);
      break;
    case 1002:
      Log.e("kyu debug:", "refresh num. i= " + msg.arg1);
      int i = msg.arg1;

      if(!activity.hasNewPictures){
        activity.badge.setText(String.valueOf(i));
        activity.badge.show();
        activity.hasNewPictures = true;
      }
      break;
    }
  }
}
