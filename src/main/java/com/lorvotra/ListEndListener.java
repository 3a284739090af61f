package com.lorvotra;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

/**
 * A pull-to-refresh list's end callback (onListEnd: the last item came into view).
 */
public interface ListEndListener extends PullToRefreshAdapterViewBase.OnLastItemVisibleListener {
}
