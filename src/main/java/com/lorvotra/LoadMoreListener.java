/*
 * Asked for the next page when the list end is reached or the footer is tapped.
 */
package com.lorvotra;

public interface LoadMoreListener
{
    void onLoadMore();
}
