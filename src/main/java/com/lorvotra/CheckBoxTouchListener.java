/*
 * Toggles a MyCheckBox when a touch ends inside it. A state listener, when present, can veto the
 * toggle by returning false from onTarget. The click listener is told only after a toggle has
 * happened, and it gets the checkbox itself as its tag.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyCheckBox;

public class CheckBoxTouchListener implements View.OnTouchListener {
    final MyCheckBox checkBox;


    public CheckBoxTouchListener(MyCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ViewUtils.ignore(Integer.valueOf(motionEvent.getAction()));
        boolean isIn = ViewUtils.isInside(view, motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && isIn) {
            if (this.checkBox.stateListener == null || this.checkBox.stateListener.onTarget(ClickTarget.None, view, checkBox)) {
                this.checkBox.toggle();
                if (this.checkBox.clickListener != null)
                    this.checkBox.clickListener.onTargetClick(
                            ClickTarget.None, view, this.checkBox);
            }
        }
        return false;
    }

}
