package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull-to-refresh view's refresh callback (onRefresh), as the app's refresh listeners implement it.
 */
public interface PullRefreshListener extends PullToRefreshBase.OnRefreshListener {
}
