/*
 * Wraps a requestLayout call on a HorizontalListView in a Runnable, so a layout pass can be handed
 * over as a task.
 */
package com.lorvotra;

import com.lorvotra.view.HorizontalListView;

public class HorizontalListViewLayoutRunnable implements Runnable {

    final HorizontalListView listView;

    public HorizontalListViewLayoutRunnable(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }

}
