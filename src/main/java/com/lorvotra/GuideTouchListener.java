/*
 * Advances a full-screen guide by one step for each finished touch, then notifies the click
 * listener. With three keys and step starting at 0, successive up events lay out steps 1 and 2,
 * and the third up event dismisses the guide.
 */
package com.lorvotra;

import android.view.MotionEvent;
import android.view.View;

import com.fenrovan.MyFullScreenGuide;

public class GuideTouchListener implements View.OnTouchListener {
    final MyFullScreenGuide guide;


    public GuideTouchListener(MyFullScreenGuide guide) {
        this.guide = guide;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            guide.step++;
            if (guide.step >= guide.keys.size()) {
                guide.dismiss();
            } else {
                guide.layoutStep();
            }
            if (guide.clickListener != null)
                guide.clickListener.onClick(view);
        }
        // Consuming every event keeps the whole gesture, including the up event, coming to this
        // view.
        return true;
    }
}
