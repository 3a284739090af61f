/*
 * Offers a dialog of share targets and carries the share out. Weixin targets start WXEntryActivity
 * with the stored text, title, image and URL, and the outcome comes back as a broadcast to
 * WxResponseReceiver. Weibo authorises if needed, then uploads on WeiboShareThread and reports
 * through ShareResultHandler. Share outcomes reach onShareResult as 1 for success, 2 for failure
 * or 3 for dismissal. The setters must run before showShareDialog, and registerReceiver before a
 * Weixin share, for the result to arrive.
 */
package com.lorvotra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.lorvotra.wxapi.WXEntryActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareManager2 {

    Context context;

    String shareDesc;
    String imageFile;
    String url;
    ShareManager weiboShare;
    ShareResultListener listener;
    LoadingManager loadingManager;
    /**
     * 1 chat, 2 timeline, 3 Weibo; set when a target is chosen and sent with the success report.
     */
    private int shareType = 0;
    /**
     * statId and statTag are sent with the success report and are set through setShareParams or
     * setStatParams.
     */
    private long statId = 0;
    private String statTag = null;
    /**
     * Untyped list of TextValueItem, rebuilt on every showShareDialog call.
     */
    List shareItems = new ArrayList();
    private String shareTitle;
    /**
     * When false, the dialog offers only the two Weixin targets.
     */
    public boolean weiboEnabled = true;
    ShareAuthCallback authCallback = new ShareAuthCallback2(this);
    /**
     * Bound to the looper of the thread that builds this object; WeiboShareThread posts here to
     * get its result back onto that thread.
     */
    Handler resultHandler = new ShareResultHandler(this);

    public ShareManager2(Context ctx) {
        this.context = ctx;
        weiboShare = (ShareManager) SnsPlatform.create(ctx, "Sina");
        loadingManager = LoadingManager.getInstance(ctx);
    }

    /**
     * Clearing first keeps repeated calls from duplicating targets. The item values must match the
     * strings tested in onShareTypeSelected.
     */
    public void showShareDialog() {
        shareItems.clear();

        shareItems.add(new TextValueItem("微信好友", "wx_session", BitmapFactory.decodeResource(context.getResources(), 2130838100)));
        shareItems.add(new TextValueItem("朋友圈", "wx_timeline", BitmapFactory.decodeResource(context.getResources(), 2130838098)));

        if(weiboEnabled){
          shareItems.add(new TextValueItem("新浪微博", "weibo", BitmapFactory.decodeResource(context.getResources(), 2130838099)));
        }

        SelectionDialog dialog = new SelectionDialog(context);
        dialog.setMode(SelectionMode.None);
        dialog.setItems(shareItems);
        dialog.setTitle("分享到:");
        dialog.show();
        dialog.setItemClickListener(new ShareItemClickListener(this));
        dialog.setDismissListener(new ShareCancelListener(this));
    }

    /**
     * Only result 1 adds a report carrying shareType, statId and statTag. Every result is
     * forwarded to listener when one is set.
     */
    void onShareResult(int result) {
      Logger.debug("kyu debug shareView->DoiShareView shareresult r=" + result);
        if(1 == result) {
            AppStateManager.getInstance().addReport(7, 1, shareType, statId, statTag, null);
        }
        if(listener != null) {
            listener.onShareResult(result);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        weiboShare.onActivityResult(requestCode, resultCode, data);
    }
    
    public void setStatParams(long id, String tag){
      this.statId = id;
      this.statTag = tag;
    }
    
    /**
     * Called from WeiboShareThread. arg1 is 0 for success and 1 for failure, and
     * ShareResultHandler branches on it.
     */
    void sendResultMessage(WeiboResult result){
        Message msg = new Message();
        if (result.success) {
          msg.arg1 = 0;
        } else {
          msg.arg1 = 1;
        }
        msg.obj = result;
        resultHandler.sendMessage(msg);
    }
    
    /**
     * Matching ignores case, and an unknown value changes nothing.
     */
    void onShareTypeSelected(String value){
      Logger.debug("kyu debug shareview value=" + value);
      if(value.equalsIgnoreCase("wx_session")){
        this.shareType = 1;
        shareToWeixin("1");
      }else if(value.equalsIgnoreCase("wx_timeline")){
        this.shareType = 2;
        shareToWeixin("2");
      }else if(value.equalsIgnoreCase("weibo")){
        this.shareType = 3;
        // When authorization is needed, the share starts later from
        // ShareAuthCallback2.onAuthorized.
        if (weiboShare.isValid()) {
          weiboShare.authorize(authCallback);
        } else {
          startWeiboShare();
        }
      }
    }

    /**
     * The title is sent to Weixin, while the statId and statTag arguments become the report's stat
     * values.
     */
    public void setShareParams(String title, long statId, String statTag) {
        this.shareTitle = title;
        setStatParams(statId, statTag);
    }
    
    /**
     * tips is used as a format string whose specifier takes the platform title, so any literal %
     * in it must already be doubled.
     */
    void showAuthResult(String platformName, String tips){
     String message = String.format(tips,
         SnsPlatform.getPlatformTitle(context, platformName));
     TipToaster.getInstance(context).showTip(message, "weiboAuthEnd");
    }
    
    /**
     * Shows the loading view, which ShareResultHandler hides once the upload result arrives.
     */
    void startWeiboShare(){
      loadingManager.showLoadingView();
      new WeiboShareThread(this).start();
    }
    
    /**
     * x is sent as "way": "1" for a chat, "2" for the timeline. The outcome comes back as the
     * LorvoTra_WeixinOnResp broadcast.
     */
    void shareToWeixin(String x){
      Logger.debug("shareDesc="+shareDesc+",shareTitle="+shareTitle);
      Intent intent = new Intent();
      // The values of this extra and "way" are read by WXEntryActivity.
      intent.putExtra("sendwx", "2");
      intent.putExtra("way", x);
      intent.putExtra("text", shareDesc);
      intent.putExtra("title", shareTitle);
      intent.putExtra("imagefile", imageFile);
      intent.putExtra("url", url);
      intent.setClass(context, WXEntryActivity.class);
      context.startActivity(intent);
    }
    
    protected BroadcastReceiver responseReceiver = new WxResponseReceiver(this);
    /**
     * Must be matched by unregisterReceiver on the same context.
     */
    public void registerReceiver() {  
        IntentFilter filter = new IntentFilter();
        filter.addAction("LorvoTra_WeixinOnResp");
        context.registerReceiver(responseReceiver, filter);  
    }
    
    public void setUrl(String url) {
     this.url = url;
    }
    
    /**
     * Android throws IllegalArgumentException if this receiver is not currently registered.
     */
    public void unregisterReceiver() {
      context.unregisterReceiver(responseReceiver);
    }

    public void setShareDesc(String shareDesc) {
      this.shareDesc = shareDesc;
    }

    public void setImageFile(String imageFile) {
      this.imageFile = imageFile;
    }
}
