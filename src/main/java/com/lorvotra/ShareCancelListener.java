/*
 * Runs when the share selection dialog is dismissed: it reports result 3 to
 * ShareManager2.onShareResult and shows a long toast.
 */
package com.lorvotra;

import android.widget.Toast;

class ShareCancelListener implements Action{
  final ShareManager2 shareManager;
  ShareCancelListener(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
  public void run() {
      shareManager.onShareResult(3);
      Toast.makeText(shareManager.context, "分享取消", Toast.LENGTH_LONG).show();
  }
}
