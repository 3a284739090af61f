/*
 * Takes a share request from its extras, sends it to WeChat through the SDK's IWXAPI, and finishes
 * at once. onCreate registers the app, passes the launch intent to handleIntent, and then picks by
 * the sendwx extra: 1 shares plain text and 2 shares a web page with a thumbnail. onNewIntent
 * passes later intents to handleIntent, and onResp turns WeChat's result code into a localized
 * message.
 */
package com.lorvotra.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.lorvotra.Logger;
import com.lorvotra.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.File;

/**
 * Entry point for WeChat sharing. It also receives WeChat's callbacks and reports every outcome as
 * a "LorvoTra_WeixinOnResp" broadcast carrying errCode and msg.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;
	/**
	 * Holds the sendwx extra; when it is null no share is sent and the activity only handles the
	 * intent.
	 */
	String sendType="";

	void shareText()
	{
		String text2 = "微信测试微信"+System.currentTimeMillis();
		String text = Logger.orDefault(getIntent().getExtras().getString("text"), "");

		// 初始化一个WXTextObject对象
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;
		
		
	
		// 用WXTextObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;

		msg.description = text;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the request's transaction id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// Text shares always go to the timeline scene.
		req.scene = SendMessageToWX.Req.WXSceneTimeline;

		
	
		// 调用api接口发送数据到微信
		api.sendReq(req);
		
	}
	void shareWebpage()
	{
		String text = getIntent().getExtras().getString("text");
		String title = getIntent().getExtras().getString("title");
		String url = getIntent().getExtras().getString("url");
		String way = getIntent().getExtras().getString("way");
		String imagefile = getIntent().getExtras().getString("imagefile");
		text=Logger.orDefault(text, "");
		title=Logger.orDefault(title, "");
		url=Logger.orDefault(url, "");
		way=Logger.orDefault(way, "");
		imagefile= Logger.orDefault(imagefile, "");
		Logger.log("imagefile="+imagefile);
		Logger.log("url="+url);
		Bitmap bmp=null;
		// The image file is read only when a path is given and the resolved file exists; otherwise
		// bmp stays null and the app logo is used.
		if(imagefile.length()>0){
			File file = Logger.resolveFile(imagefile,true,false,true);
			
			if(file.exists()){
				bmp= BitmapFactory.decodeFile(file.getPath());
				Logger.log("imagefile path="+file.getPath());
			}
		}
		
		
	
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);

		Bitmap thumbBmp;
		if(bmp != null) {  
			// The thumbnail is scaled to 100x100 whatever the source's aspect ratio.
			thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);  
		} else {  
			thumbBmp = BitmapFactory.decodeResource(getResources(),R.drawable.logo); //从本地获取图片  
		}  
		msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "img"+String.valueOf(System.currentTimeMillis());
		req.message = msg;
		
		// way "1" sends to a chat with separate title and description; any other value posts to
		// the timeline with the text as both title and description.
		if(way.equalsIgnoreCase("1")){
			req.scene = SendMessageToWX.Req.WXSceneSession;
			msg.title = title;
			msg.description =text;
		}else{
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
			msg.title = text;
			msg.description =text;
		}
		
		api.sendReq(req);
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sendType=this.getIntent().getExtras().getString("sendwx");		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
		api.registerApp("YOUR_WX_APP_ID");
		
		// Passes the launch intent to the SDK, which calls onReq or onResp on this activity when
		// the intent carries one.
		boolean b = api.handleIntent(getIntent(), this);
		Logger.log("b="+b);
		
		if(sendType!=null ){
			// When WeChat is not installed no request is sent; code 999 with the install message
			// is broadcast instead.
			if(!api.isWXAppInstalled()  ){
				Intent intent = new Intent();
				intent.putExtra("errCode", 999);	
				String s = getResources().getText(R.string.gh_wx_app_need_install).toString(); 
				intent.putExtra("msg",s);	
				intent.setAction("LorvoTra_WeixinOnResp");
	
				sendBroadcast(intent);
			}else{
				if(sendType.equalsIgnoreCase("1")){
					shareText();
				}else if(sendType.equalsIgnoreCase("2")){
					shareWebpage();
				}
			}
		}
		// finish runs on every path, so the activity never stays on screen.
		finish();
		
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent replaces the stored intent, so later getIntent calls return this one rather
		// than the launch intent.
		setIntent(intent);
		boolean b2 = api.handleIntent(intent, this);
		Logger.log("b2="+b2);
	}

	@Override
	public void onReq(BaseReq req) {
		Toast.makeText(this, "onReq"+req.getType(), Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void onResp(final BaseResp resp) {
		int resid = 0;
		// Each known code gets its own message and any other code falls back to the unknown-result
		// text; the raw code is broadcast in every case.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			resid = R.string.gh_wx_send_ok;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			resid = R.string.gh_wx_send_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			resid = R.string.gh_wx_send_deny;
			break;
		default:
			resid = R.string.gh_wx_send_unknown;
			break;
		}

		Intent intent = new Intent();
		intent.putExtra("errCode", resp.errCode);	
		String s = getResources().getText(resid).toString(); 
		intent.putExtra("msg",s);	
		intent.setAction("LorvoTra_WeixinOnResp");

		sendBroadcast(intent);

	}
	@Override
	protected void onStop() {
		super.onStop();
		
		// The app registration is released whenever the activity stops.
		api.unregisterApp();
	}
}
