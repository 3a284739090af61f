/*
 * Shares to Weibo on top of SnsPlatform through one shared instance. The constructor loads the
 * saved OAuth token through TokenStore, and authorize starts SSO login. The activity must forward
 * onActivityResult here so that the SSO flow finishes in WeiboAuthCallback, which stores the new
 * token. The posting, user-info, follow and repost methods work only while the token has not
 * expired. Each waits for the response and returns a WeiboResult built from that response or from
 * the exception message.
 */
package com.lorvotra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.net.AsyncWeiboRunner;
import com.sina.weibo.sdk.net.WeiboParameters;

import java.io.File;

public class ShareManager extends SnsPlatform
{
	/**
	 * Created by getInstance and also read directly by WeiboAuthCallback when it saves a token.
	 */
	static ShareManager instance;

	private WeiboAuth weiboAuth;
	private SsoHandler ssoHandler;

	/**
	 * Replaced on every getInstance call, so authorize and the toasts use the most recent context.
	 */
	Context context9;
	Oauth2AccessToken token2;

	public ShareManager(Context context)
	{
		super(context);

		this.context9 = context;
		// Loads the title and the saved token and expiry from preferences under the name "Sina";
		// type 1 is kept as platformId.
		init(2131231802, "Sina", 1);
		this.weiboAuth=new WeiboAuth(context9,"YOUR_WEIBO_APP_KEY","http://play.vendor.example","email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");

		// Requests use token2, while isValid checks expireTime from preferences, so authorisation
		// writes to both stores.
		this.token2=TokenStore.readToken(context9);
	}

	public static ShareManager getInstance(Context context)
	{
		if(instance==null)
		{
			instance=new ShareManager(context);
		}
		instance.context9=context;
		return instance;
	}

	void checkExpire(boolean setClient)
	{
		long time1=token2.getExpiresTime();
	}

	public WeiboResult sendStatusWithImage(String msg,String imagePath,SnsStatusCallback handler)
	{
		WeiboResult result=new WeiboResult();
		result.hint=this.platformName;

		// Runs only while the token has not expired; otherwise the result keeps its defaults,
		// success false with the preset error.
		if(!isValid())
		{
			StatusUploader t = new StatusUploader(this.token2);

			try
			{
				String url=null;

				// An empty imagePath posts text only through update, with a null url.
				if(imagePath.length()>0)
				{
					// The path is resolved through Logger.getStorageFile before the image is
					// decoded in full and passed to upload.
					File file=Logger.getStorageFile(imagePath, true, false, true);

					Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());

					String r3 = t.upload(msg, bm, null, null);
					result.parse(r3);
				}
				else
				{
					result.parse(t.update(msg, url, null));
				}
			}
			catch (Exception e)
			{
		       // The exception text goes through parse, so an error JSON carried in the message
		       // also fills error and errorCode.
		       result.error=e.getMessage();
		       result.parse(result.error);
			}

		}

       return result;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        // ssoHandler exists only after authorize has run, so results that arrive earlier are
        // ignored.
        if (ssoHandler != null)
        {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
	}

	public void authorize(ShareAuthCallback authCallback) 
	{
		this.authCallback=authCallback;
		// context9 must be an Activity at this point, or the cast throws ClassCastException.
		ssoHandler = new SsoHandler((Activity) (context9), weiboAuth);
	    ssoHandler.authorize(new WeiboAuthCallback(this));
	}

	public WeiboResult fetchUserInfo()
	{
		WeiboResult result=new WeiboResult();
		result.hint=this.platformName;

		if(!isValid())
		{
			try
			{
				WeiboUserApi u = new WeiboUserApi(this.token2);
				// The uid is parsed as a long; a non-numeric uid throws and becomes the reported
				// error.
				String r=u.getUserInfo(Long.parseLong(this.token2.getUid()));

				result.parse(r);
				// Success depends on UserInfoParser recognising the response, besides the
				// created_at check inside parse.
				if(UserInfoParser.parse(r)!=null)
				{
					result.success=true;
				}
			}
			catch (Exception e)
			{
			  result.error = e.getMessage();
			  result.parse(result.error);
			}
		}

		return result;
	}

	public WeiboResult follow(String uid)
	{
		WeiboResult result=new WeiboResult();
		result.hint=this.platformName;

		if(!isValid())
		{
			WeiboParameters parameters=new WeiboParameters();
			parameters.put("access_token",this.token2.getToken());
			parameters.put("uid", uid);

			try
			{ 
				String r= AsyncWeiboRunner.request("https://api.weibo.com/2/friendships/create.json", parameters, "POST");
				result.parse(r);
				// A follow counts as successful only when the raw response starts with {"id".
				if(r.startsWith("{\"id\""))
				{
					result.success=true;
				}
			}
			catch (Exception e)
			{
			  result.error = e.getMessage();
			  result.parse(result.error);
			}
		}

		return result;
	}

	public WeiboResult repost(String id,String msg,SnsStatusCallback handler)
	{
		WeiboResult result=new WeiboResult();
		result.hint=this.platformName;

		if(!isValid())
		{
			WeiboParameters parameters=new WeiboParameters();
			parameters.put("access_token",this.token2.getToken());
			parameters.put("id", id);
			parameters.put("status",msg);
			// is_comment is 0 for an empty or null message and 3 otherwise; the status parameter
			// is added in both cases.
			if(msg==null || msg.length()==0)
			{
				parameters.put("is_comment","0");
			}
			else
			{
				parameters.put("is_comment","3");
			}
			try
			{ 
				String r= AsyncWeiboRunner.request("https://api.weibo.com/2/statuses/repost.json", parameters, "POST");
				// Success here comes only from the created_at check in parse.
				result.parse(r);
			}
			catch (Exception e)
			{
			  result.error = e.getMessage();
			  result.parse(result.error);
			}
		}

		return result;
	}

}
