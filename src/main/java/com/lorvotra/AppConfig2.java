/*
 * Holds the server addresses and request settings, which can all be moved onto one server named by
 * a system property. onServer rewrites each URL once, when the class initialises, so the property
 * must be set before the class is first used. After that, getUrlFor chooses the primary or
 * secondary client URL for each command, and setUrls can replace both URLs later.
 */
package com.lorvotra;

public class AppConfig2
{
	// The system property lorvotra.server (e.g. "http://127.0.0.1:8080/") points the server
	// addresses below at another server: it takes the place of their scheme, host and port.
	static String server=System.getProperty("lorvotra.server");

	static String onServer(String url)
	{
		return server==null?url:server.replaceAll("/+$","")+url.replaceFirst("^\\w+://[^/]*","");
	}

	public static long lastUpdateTime=0;

	public static String activityCacheName="activityData";
	public static String resHost=onServer("http://res.assets.example");

	public static String primaryUrl=onServer("http://client.vendor.example/client.aspx");
	public static String secondaryUrl=onServer("http://client.vendor.example/client.aspx");

	public static String networkTestUrl=onServer("http://client.vendor.example/NetWorkTest.aspx");

	public static String fallbackUrl=onServer("http://client.vendor.example/client.aspx");
	public static String fallbackTestUrl=onServer("http://client.vendor.example/NetWorkTest.aspx");

	/**
	 * With the property set, messages go to the host part of that URL, while messagePort stays
	 * 9003.
	 */
	public static String messageHost=server==null?"message.vendor.example":java.net.URI.create(server).getHost();
	public static int messagePort=9003;

	static String excludedUrls="";

	public static int timeout=12;
	public static String empty="";
    /**
     * 24 hours in milliseconds, i.e. 86,400,000.
     */
    public static long cacheDuration=24*3600*1000;
    public static String flagOn="1";
    public static String flagOff="0";
    public static String charset="UTF-8";
    public static String version="42";

    // commands listed in excludedUrls use the secondary url, all others the primary one
    public static String  getUrlFor(String command)
    {
    	String r=secondaryUrl;

    	// While excludedUrls is empty, every command gets the secondary URL; only a non-empty list
    	// makes the primary URL the default.
    	if(excludedUrls.length()>0)
    	{
    		r=primaryUrl;

		    String ss[]=excludedUrls.split(",");
			for(int i=0;i<ss.length;i++)
			{
			  // Matching ignores case, but entries are not trimmed, so a list "a, b" holds " b"
			  // with its leading space.
			  if(command.equalsIgnoreCase(ss[i]))
			  {
				 r=secondaryUrl;
				 break;
			  }
			}
		}
		Logger.debug("use url="+r);
		return r;
	}

	public static void setUrls(String resUrl, String url1, String url2)
	{
		primaryUrl = url1;
		secondaryUrl = url2;
	}
}
