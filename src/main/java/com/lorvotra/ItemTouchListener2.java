/*
 * Gives a list row pressed feedback and reports a tap: highlights on down, restores the helper's
 * normal background on up or cancel, and passes its fixed position to the callback on up.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener2 implements View.OnTouchListener
{
    final ItemClickListener3 callback;
    final int position;
    final ListLoadingHelper owner;

    ItemTouchListener2(ListLoadingHelper owner, ItemClickListener3 callback, int position)
    {
        this.owner = owner;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        Logger.log("onTouch e=" + e.getAction());
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundResource(R.color.list_item_highlight);
        }
        else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setBackgroundResource(owner.normalBackground);
        }

        if (e.getAction() == MotionEvent.ACTION_UP)
        {
            // Called without a null check, so a clickable row needs a listener.
            callback.onItemClick(position);
        }
        return false;
    }
}
