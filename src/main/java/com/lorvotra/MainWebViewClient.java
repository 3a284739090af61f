/*
 * Crosswalk client for Main that only logs, at info level with an empty tag, each URL passed to
 * onLoadResource, without calling the superclass method.
 */
package com.lorvotra;

import activity.Main;

import android.util.Log;

import org.xwalk.core.internal.XWalkClient;
import org.xwalk.core.internal.XWalkViewInternal;

public class MainWebViewClient extends XWalkClient {
	final Main mainActivity;

    public MainWebViewClient(Main mainActivity, XWalkViewInternal xWalkView) {
        super(xWalkView);
       this.mainActivity = mainActivity;
    }

    @Override
    public void onLoadResource(XWalkViewInternal view, String url) {
    	Log.i("", "to url=" + url);
    }    
}
