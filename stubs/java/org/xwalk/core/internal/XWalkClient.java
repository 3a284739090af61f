// Stand-in for Crosswalk's XWalkClient (not served as a jar): only the members this app calls.
package org.xwalk.core.internal;

public class XWalkClient {
    private final XWalkViewInternal view;

    public XWalkClient(XWalkViewInternal view) {
        this.view = view;
    }

    /** Called for each resource the page loads; does nothing by default. */
    public void onLoadResource(XWalkViewInternal view, String url) {
    }
}
