/*
 * Uploads the share description followed directly by the URL, together with the image file, off
 * the main thread, then passes the result to sendResultMessage.
 */
package com.lorvotra;

class WeiboShareThread extends Thread {
  final ShareManager2 shareManager;
  WeiboShareThread(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
    public void run() {
        String text = shareManager.shareDesc + shareManager.url;
      WeiboResult result = shareManager.weiboShare.sendStatusWithImage(text, shareManager.imageFile, null);
      shareManager.sendResultMessage(result);
    }
}
