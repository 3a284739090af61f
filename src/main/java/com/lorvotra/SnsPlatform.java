/*
 * Base class for share platforms. It holds display data, an OAuth token and its expiry, the
 * callbacks and the Handler that delivers share results. The token is persisted in the
 * SETTING_Infos preferences under keys suffixed with the platform name. Subclasses call init after
 * super to load the saved values for their name; saveToken writes them back, and isValid compares
 * the expiry with the current time. create maps a platform name to an instance.
 */
package com.lorvotra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

public abstract class SnsPlatform 
{
	public String code="0";
	String platformName;
	int iconRes;
	int type;
	String title;
	
	String uid;
	String tokenSecret,token;
	long expireTime;
	int   platformId;

	SharedPreferences prefs;
	SnsStatusCallback callback;
	ShareAuthCallback authCallback;
	Context context;
	/**
	 * Created during field initialisation, so the thread constructing a platform must have a
	 * Looper.
	 */
	Handler handler=new SnsMessageHandler(this);

	public SnsPlatform(Context context)
	{
		this.context=context;
		prefs=context.getSharedPreferences("SETTING_Infos",0);
	}

	public static SnsPlatform create(Context context,String platform)
	{
		SnsPlatform r=null;
        // Only "Sina", in any case, is handled; any other name leaves r null, and setUid then
        // throws NullPointerException.
        if(platform.equalsIgnoreCase("Sina"))
        {
		    r=ShareManager.getInstance(context);
		    r.setIconRes(2130837932);
		    r.setType(2130837933);
        }
		// The uid field receives the platform name that was passed in.
		r.setUid(platform);

		return r;
	}

	public void setIconRes(int iconRes)
	{
		this.iconRes=iconRes;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	public void init(int resTitleId, String platformName, int type)
	{
		title = context.getResources().getText(resTitleId).toString();
		this.platformName = platformName;
		platformId = type;

		// Keys look like sns.expire_Sina; missing values default to 0 and "", so a platform with
		// nothing saved counts as expired.
		expireTime = prefs.getLong("sns.expire_" + platformName,0L);
		token = prefs.getString("sns.token_" + platformName,"");
		tokenSecret = prefs.getString("sns.tokenSecret_" + platformName,"");
		Logger.debug("sns init title=" + title + ",expiretime=" + this.expireTime);
	}

	public static String getPlatformTitle(Context context,String platform)
	{
		int i=0;

		// Unknown names leave i at 0, and getText(0) throws Resources.NotFoundException.
		if(platform.equalsIgnoreCase("Sina"))
		{
			i = 2131231802;
		}
		else if(platform.equalsIgnoreCase("Tencent"))
		{
			i = 2131231803;
		}
		else if(platform.equalsIgnoreCase("Kaixin"))
		{
			i = 2131231804;
		}
		else if(platform.equalsIgnoreCase("Renren"))
		{
			i = 2131231805;
		}
		Logger.debug("wb name="+platform+"i="+i);
		return context.getResources().getText(i).toString();
	}

	public void setUid(String uid)
	{
		this.uid = uid;
	}

	public void saveToken(long expires, String token,String tokenSecret)
	{
		this.expireTime=expires;
		this.token=token;
		this.tokenSecret=tokenSecret;

		// Each value is committed through its own editor, under the same suffixed keys that init
		// reads.
		prefs.edit().putLong("sns.expire_"+this.platformName,expires).commit();
		prefs.edit().putString("sns.token_"+this.platformName,token).commit();
		prefs.edit().putString("sns.tokenSecret_"+this.platformName,tokenSecret).commit();

		Logger.debug("sns setData title="+title + ",expiretime="+expires);
	}

	// true when the token has expired or expires within five minutes
	public boolean isValid()
	{
		// E.g. an expireTime four minutes ahead gives true, ten minutes ahead gives false, and 0
		// always gives true.
		return (System.currentTimeMillis() + 5*60*1000 >= this.expireTime);
	}

	public void setType(int type)
	{
		this.type = type;
	}


}
