/*
 * Callback pair for a refresh request and for a loaded page given by number.
 */
package com.lorvotra;

public interface PageLoadListener
{
	public void onRefresh();
	public void onPageLoaded(int pageNo);
}
