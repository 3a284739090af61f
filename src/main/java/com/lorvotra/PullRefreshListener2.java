package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * A pull-to-refresh view's callbacks for a pull down (refresh) and a pull up (more).
 */
public interface PullRefreshListener2 extends PullToRefreshBase.OnRefreshListener2 {
}
