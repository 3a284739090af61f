/*
 * Handles WeiboShareThread results on the thread that built ShareManager2. It hides the loading
 * view, reports 1 or 2 to onShareResult according to arg1, and shows a formatted tip naming the
 * platform from result.hint, with the error text appended on failure.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

class ShareResultHandler extends Handler {
  final ShareManager2 shareManager;
  ShareResultHandler(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
  public void handleMessage(Message msg) {
    Logger.debug("kyu debug shareView->mSentHandler ");
    shareManager.loadingManager.hideLoadingView();
    WeiboResult result = (WeiboResult) msg.obj;
    // Stays empty for any arg1 other than 0 or 1, and then an empty tip is shown.
    String message = "";
    if (msg.arg1 == 0) {
      message = String.format(shareManager.context.getText(R.string.weibo_share_ok).toString(),
          SnsPlatform.getPlatformTitle(shareManager.context, result.hint));
      shareManager.onShareResult(1);
    } else if (msg.arg1 == 1) {
      message = String.format(shareManager.context.getText(R.string.weibo_share_error).toString(),
          SnsPlatform.getPlatformTitle(shareManager.context, result.hint)) + result.error;
      shareManager.onShareResult(2);
    }
    TipToaster.getInstance(shareManager.context).showTip(message, result.hint);
  }
}
