/*
 * Gives a MyRadio press feedback and selects it when a touch ends inside. A down event sets the
 * pressed look and, for a positive id, the pressed background. An up event, or any event outside,
 * clears the pressed look. An up inside then also selects the radio and reports a click with the
 * radio as its tag.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyRadio;

public class RadioTouchListener implements View.OnTouchListener {
    final MyRadio radio;


    public RadioTouchListener(MyRadio radio) {
        this.radio = radio;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isIn = ViewUtils.isInside(view, motionEvent);


        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            radio.setPressedLook(true);
            if (radio.pressedBackground > 0)
                radio.setBackgroundResource(radio.pressedBackground);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || !isIn) {

            radio.setPressedLook(false);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                && isIn) {
            radio.setSelectedState(true);
            if (radio.clickListener != null)
                radio.clickListener.onTargetClick(ClickTarget.None, view, radio);
        }

        return false;
    }
}
