/*
 * Turns errCode 0 into share result 1 with a success toast, and 999 into result 2 with a prompt to
 * install the client. Any other code, including a missing one read as -1, becomes result 2 and
 * shows the broadcast's own msg extra.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Gets the LorvoTra_WeixinOnResp broadcast and maps errCode onto the share results.
 */
class WxResponseReceiver extends BroadcastReceiver {
  final ShareManager2 shareManager;
  WxResponseReceiver(ShareManager2 shareManager) {
      this.shareManager = shareManager;
  }

  @Override
      public void onReceive(Context context, Intent intent) {
           int errorCode = -1;  
          // getExtras returns null for an intent without extras, so the broadcast must carry at
          // least one extra.
          errorCode = intent.getExtras().getInt("errCode",  -1);  
          String msg = (String)intent.getExtras().getString("msg");
          Logger.debug("errCode="+errorCode);
           switch (errorCode) {  
          case  0:
            shareManager.onShareResult(1);
            msg = "分享成功";          
          break ;  
          case 999 :
            shareManager.onShareResult(2);
            msg = "请安装微信客户端";          
          break ;  
          default :
            shareManager.onShareResult(2);          
          break ;  
          }  
      Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
      }
}
