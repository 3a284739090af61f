/*
 * Opens the share dialog once the icon has loaded; if the load fails, nothing happens and no
 * dialog appears.
 */
package com.lorvotra;

import android.graphics.Bitmap;

class ShareImageCallback implements ImageLoadCallback {
  final ShareController controller;
  ShareImageCallback(ShareController controller) {
      this.controller = controller;
  }

  @Override
  public void onLoadFailed() {
  }

  @Override
  public void onLoaded(Bitmap arg0, String arg1, Object arg2, int arg3) {
    controller.showShareDialog();
  }
}
