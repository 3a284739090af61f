// Stand-in for Crosswalk's XWalkView (not served as a jar): only the members this app calls; the work is done by XWalkViewInternal over android.webkit.WebView.
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import org.xwalk.core.internal.XWalkViewInternal;

public class XWalkView extends XWalkViewInternal {

    /**
     * The activity goes unused here, unlike in Crosswalk.
     */
    public XWalkView(Context context, Activity activity) {
        super(context, null);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
