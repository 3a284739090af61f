/*
 * Gives a MyRichButton press feedback on its background and text colour, and reports clicks. A
 * down event applies the pressed background when its id is positive, along with the pressed text
 * colour. An up, a cancel or any event outside restores the normal background and text colour. An
 * up inside also calls the click listener with a null tag.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyRichButton;

public class RichButtonTouchListener implements View.OnTouchListener {
    final MyRichButton richButton;


    public RichButtonTouchListener(MyRichButton richButton) {
        this.richButton = richButton;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isIn = ViewUtils.isInside(view, motionEvent);
        if (motionEvent.getAction() == 0) {
            if (richButton.pressedBackground > 0)
                richButton.setBackgroundResource(richButton.pressedBackground);
            richButton.textView.setTextColor(richButton.pressedTextColor);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP ||
                motionEvent.getAction() == MotionEvent.ACTION_CANCEL
                || !isIn) {
            if (richButton.normalBackground > 0)
                richButton.setBackgroundResource(richButton.normalBackground);
            richButton.textView.setTextColor(richButton.textColor);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && isIn && richButton.clickListener != null)
            richButton.clickListener.onTargetClick(ClickTarget.None, view, null);
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
