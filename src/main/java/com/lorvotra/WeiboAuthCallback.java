/*
 * Handles the Weibo SSO result for a ShareManager. Every outcome shows a toast and is passed on to
 * the owner's authCallback, so authorize must have set that callback first. A valid token is kept
 * in token2, written through TokenStore and saved to the preferences, so that isValid sees the new
 * expiry.
 */
package com.lorvotra;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class WeiboAuthCallback implements WeiboAuthListener
{

	final ShareManager owner;

	WeiboAuthCallback(ShareManager owner)
	{
		this.owner=owner;
	}

	public void onCancel()
	{
		Toast.makeText(this.owner.context9, "onCancel",
			Toast.LENGTH_LONG).show();
		this.owner.authCallback.onCancel(this.owner.platformName);
	}

	public void onComplete(Bundle values)
	{
		// The owner's token is replaced before it is checked, so an invalid result also replaces
		// the token held until now.
		this.owner.token2= Oauth2AccessToken.parseAccessToken(values);

		if (this.owner.token2.isSessionValid())
		{
           this.owner.checkExpire(false);
		   TokenStore.writeToken(owner.context9,this.owner.token2);
		   // Writes through the static ShareManager.instance, which is the owner when the owner
		   // came from getInstance; the token secret is stored as "".
		   ShareManager.instance.saveToken(this.owner.token2.getExpiresTime(),this.owner.token2.getToken(),"");

		   Toast.makeText(this.owner.context9, "授权成功",
			Toast.LENGTH_SHORT).show();
		   this.owner.authCallback.onAuthorized(this.owner.platformName,
			   this.owner.token2.getExpiresTime(),this.owner.token2.getToken());

		}
		else
		{
			// A failed session may still carry a code, which is added to both the message shown
			// and the one passed on.
			String code = values.getString("code");
			String message = "授权失败";
			if (!TextUtils.isEmpty(code)) 
			{
			    message = message + "\nObtained the code: " + code;
			} 

			Toast.makeText(this.owner.context9, message,
			Toast.LENGTH_LONG).show();
			this.owner.authCallback.onAuthFailed(this.owner.platformName,message);
		}


	}

	public void onWeiboException(WeiboException e)
	{
		Toast.makeText(this.owner.context9, "Auth exception : " + e.getMessage(),
			Toast.LENGTH_LONG).show();
		this.owner.authCallback.onAuthFailed(this.owner.platformName,e.getMessage());

	}

}
