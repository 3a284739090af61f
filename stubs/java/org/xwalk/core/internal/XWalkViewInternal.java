// Stand-in for Crosswalk's XWalkViewInternal (not served as a jar): only the members this app calls, handed on to android.webkit.WebView.
package org.xwalk.core.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class XWalkViewInternal extends WebView {

    public XWalkViewInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the URL, or the given content with the URL as its base when content is not null. */
    public void load(String url, String content) {
        if (content == null) {
            loadUrl(url);
        } else {
            loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        }
    }

    /** Every resource the page loads reaches the client's onLoadResource. */
    public void setXWalkClient(final XWalkClient client) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                client.onLoadResource(XWalkViewInternal.this, url);
            }
        });
    }

    public void onShow() {
        onResume();
    }

    public void onDestroy() {
        destroy();
    }
}
