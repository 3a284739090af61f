package com.lorvotra;

/**
 * Callback contract with one refresh hook and one load-more hook.
 */
public interface XListViewListener {
	
    void onRefresh();
    
    void onLoadMore();
}
