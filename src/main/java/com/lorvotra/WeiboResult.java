/*
 * Holds the result of a Weibo request. parse stores the raw response, fills error and errorCode
 * when it contains an error object, and marks success when it contains a created_at object. error
 * starts with a preset message that remains when parse is never called.
 */
package com.lorvotra;

import org.json.JSONObject;

public class WeiboResult
{
	public boolean success=false;
	public String hint="";

	String json="";
	public String error= "登陆超时";
	public String errorCode="";

	public void checkSuccess()
	{
		if(json.indexOf("{\"created_at\"")>-1)
		{
           success=true;
		}
	}

	public void parse(String json)
	{
		this.json=json;
		if(json.indexOf("{\"error\"")>-1)
		{
			JSONObject obj=Logger.parseBody(json);
			try
			{
			   // If error_code is missing after error was found, the new error is kept and
			   // errorCode stays empty.
			   error=obj.getString("error");
			   errorCode=obj.getString("error_code");
			}
			catch (Exception e)
			{
			}
		}
		checkSuccess();
	}

	public String describe()
	{
		return "success="+success+",error="+error + ",error_code=" + errorCode+ ",json="+json;
	}
}
