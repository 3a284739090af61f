/*
 * Turns gestures on a HorizontalListView into scrolling and item callbacks. Down and fling go
 * straight to the view, and scrolling shifts nextX and requests a layout. Taps and long presses go
 * to the child under the finger.
 */
package com.lorvotra;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lorvotra.view.HorizontalListView;

public class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView listView;

    public HorizontalListViewGestureListener(HorizontalListView listView) {
        this.listView = listView;
    }

    /**
     * Uses screen coordinates. For a child at (100, 200) sized 50 by 80, the rect spans (100, 200)
     * to (150, 280), so a raw touch at (120, 250) hits it. The right and bottom edges are
     * excluded.
     */
    private boolean hitTest(MotionEvent event, View child) {
        Rect childRect = new Rect();
        int[] childPosition = new int[2];
        child.getLocationOnScreen(childPosition);
        childRect.set(childPosition[0], childPosition[1], childPosition[0] + child.getWidth(), childPosition[1]
                + child.getHeight());
        return childRect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Only the first child that contains the point gets the callback.
        for (int index = 0; index < listView.getChildCount(); index++) {
            View child = listView.getChildAt(index);
            if (hitTest(e, child)) {
                if (listView.itemLongClickListener != null) {
                    // A child index becomes an adapter position as leftViewIndex + 1 + index; with
                    // leftViewIndex 4, the child at index 2 is position 7.
                    listView.itemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + index,
                            listView.adapter.getItemId(listView.leftViewIndex + 1 + index));
                }
                break;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Locks on the view, the same monitor HorizontalListViewObserver uses for dataChanged,
        // then requests a layout so the new nextX is used.
        synchronized(listView){
            listView.nextX += (int)distanceX;
        }
        listView.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        for (int index = 0; index < listView.getChildCount(); index++) {
            View child = listView.getChildAt(index);
            if (hitTest(e, child)) {
                if (listView.itemClickListener != null) {
                    listView.itemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + index,
                            listView.adapter.getItemId(listView.leftViewIndex + 1 + index));
                }
                if (listView.itemSelectedListener != null) {
                    listView.itemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + index,
                            listView.adapter.getItemId(listView.leftViewIndex + 1 + index));
                }
                break;
            }
        }
        // Returns true even when no child was hit.
        return true;
    }

}
