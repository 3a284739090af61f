// Stand-in for PullToRefresh's ILoadingLayout (not served as a jar): only the members this app calls.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {

    /** Sets the last-updated label shown while refreshing. */
    void setLastUpdatedLabel(CharSequence label);
}
