/*
 * Passes adapter changes on to a HorizontalListView. A change sets dataChanged under the view's
 * lock, and an invalidation resets the view. Both cases then redraw and request a layout.
 */
package com.lorvotra;

import android.database.DataSetObserver;

import com.lorvotra.view.HorizontalListView;

public class HorizontalListViewObserver extends DataSetObserver {

    final HorizontalListView listView;

    public HorizontalListViewObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        synchronized(listView){
            listView.dataChanged = true;
        }
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }

}
