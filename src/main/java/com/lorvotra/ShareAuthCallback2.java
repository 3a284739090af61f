/*
 * Turns Weibo authorisation outcomes from ShareManager2's authorize call into tips through
 * showAuthResult; on success it also starts the upload with startWeiboShare.
 */
package com.lorvotra;

class ShareAuthCallback2 implements ShareAuthCallback {
  final ShareManager2 shareManager;
  ShareAuthCallback2(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
  public void onCancel(String sharePlatFormName) {
    shareManager.showAuthResult(sharePlatFormName, shareManager.context.getText(R.string.auth_ok).toString());
  }

  @Override
  public void onAuthorized(String sharePlatFormName, long userId, String nickName) {
    shareManager.showAuthResult(sharePlatFormName, shareManager.context.getText(R.string.auth_success).toString());
    shareManager.startWeiboShare();
  }

  @Override
  public void onAuthFailed(String sharePlatFormName, String message) {
    // Each % in the failure text is doubled because showAuthResult passes the tip to
    // String.format, where a lone % would be read as a format specifier.
    shareManager.showAuthResult(sharePlatFormName, shareManager.context.getText(R.string.auth_error).toString() + String.valueOf(message).replace("%", "%%"));
  }
}
