/*
 * Drives a MyButton's pressed look from touch events and fires its click listener. A down event
 * switches to the pressed background and selected text colour. An up inside the view restores the
 * normal look and reports a click with the button's tag. Any other event that lands outside the
 * view restores the look without a click.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyButton;

public class ButtonTouchListener implements View.OnTouchListener {
    final MyButton button;



    public ButtonTouchListener(MyButton btn) {
        this.button = btn;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isIn = ViewUtils.isInside(view, motionEvent);
        if (motionEvent.getAction() == 0) {
            this.button.setBackgroundKeepPadding(this.button.pressedBackground);
            this.button.setTextColor(this.button.selectedTextColor);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && isIn) {
            this.button.setBackgroundKeepPadding(this.button.normalBackground);
            this.button.setTextColor(this.button.textColor);
            if (this.button.listener != null)
                this.button.listener.onTargetClick(
                        ClickTarget.None, view, this.button.tag);
        } else if (!isIn) {
            this.button.setBackgroundKeepPadding(this.button.normalBackground);
            this.button.setTextColor(this.button.textColor);

        }
        // Returning false lets each event continue on to the view's own onTouchEvent handling.
        return false;
    }
}
