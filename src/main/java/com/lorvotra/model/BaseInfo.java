/*
 * Persists a small set of server-supplied strings and a JSON object across launches. save writes
 * them to JSON, encrypts the text with CipherUtil under HttpTransport.getKey(), and commits it to
 * the private "SETTING_Infos" preferences under "BI". load reverses these steps, and clear empties
 * the strings and the stored value. Every exception is caught and printed, so callers never see a
 * failure.
 */
package com.lorvotra.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.lorvotra.CipherUtil;
import com.lorvotra.HttpTransport;
import com.lorvotra.Logger;

import org.json.JSONObject;

public class BaseInfo
{
	public String QQGroup = "";
	public String CSPhone = "";
	public String IsExists = "";
	public String MarqueeText = "";
	public String ArticleUrl = "";
	public JSONObject DTAD;
	
	public void clear(Context context)
	{
		this.QQGroup = "";
		this.CSPhone = "";
		this.IsExists = "";
		this.MarqueeText = "";
		this.ArticleUrl = "";
		
		SharedPreferences preferences = context.getSharedPreferences(
		    "SETTING_Infos", Context.MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("BI", "");
		editor.commit();
	}
	
	public void load(Context context)
	{
		
		try
		{
			SharedPreferences preferences = context.getSharedPreferences(
			    "SETTING_Infos", Context.MODE_PRIVATE);
			String baseInfo = preferences.getString("BI", "");
			baseInfo = CipherUtil.decrypt(baseInfo, HttpTransport.getKey());
			Logger.print("load baseinfo=" + baseInfo);
			// Nothing is parsed when the decrypted text is empty.
			if (baseInfo.length() > 0)
			{
				JSONObject jsonInfo = new JSONObject(baseInfo);
				// getString throws if a key is missing, which stops the load partway: fields read
				// before that point keep their new values and later ones keep their old ones. DTAD
				// is read with optJSONObject, so it becomes null when absent.
				this.QQGroup = jsonInfo.getString("QQGroup");
				this.CSPhone = jsonInfo.getString("CSPhone");
				this.IsExists = jsonInfo.getString("IsExists");
				this.MarqueeText = jsonInfo.getString("MarqueeText");
				this.DTAD = jsonInfo.optJSONObject("DTAD");
				this.ArticleUrl = jsonInfo.getString("ArticleUrl");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void save(Context context)
	{
		try
		{
			JSONObject jsonInfo = new JSONObject();
			jsonInfo.put("MarqueeText", this.MarqueeText);
			jsonInfo.put("QQGroup", this.QQGroup);
			jsonInfo.put("CSPhone", this.CSPhone);
			jsonInfo.put("IsExists", this.IsExists);
			// If DTAD is null, put removes the key, and load then reads DTAD back as null.
			jsonInfo.put("DTAD", this.DTAD);
			jsonInfo.put("ArticleUrl", this.ArticleUrl);
			String baseInfo = jsonInfo.toString();
			Logger.print("save baseinfo=" + baseInfo);
			baseInfo = CipherUtil.encrypt(baseInfo, HttpTransport.getKey());
			SharedPreferences preferences = context.getSharedPreferences(
			    "SETTING_Infos", Context.MODE_PRIVATE);
			Editor editor = preferences.edit();
			editor.putString("BI", baseInfo);
			// commit writes synchronously, so the value is on disk before save returns.
			editor.commit();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
}
