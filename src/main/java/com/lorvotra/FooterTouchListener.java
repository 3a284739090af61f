/*
 * Gives the list footer pressed feedback and requests a page load: it highlights on touch down,
 * restores the helper's normal background on up or cancel, and calls the listener only on up.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

class FooterTouchListener implements View.OnTouchListener
{
    final LoadMoreListener listener;
    final ListLoadingHelper helper;

    FooterTouchListener(ListLoadingHelper helper, LoadMoreListener listener)
    {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        if (e.getAction() == MotionEvent.ACTION_DOWN)
        {
            v.setBackgroundResource(R.color.list_item_highlight);
        }
        else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
        {
            v.setBackgroundResource(helper.normalBackground);
        }

        if (e.getAction() == MotionEvent.ACTION_UP)
        {
            if (listener != null) {
                listener.onLoadMore();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs; the
        // footer is made clickable so it keeps receiving the events after down.
        return false;
    }
}
