/*
 * Called by HeaderResetTask from its worker thread once the header reaches top.
 */
package com.lorvotra;

public interface OnRefreshListener
{
    void onRefresh();
}
