/*
 * When a delay finishes, lays out the current step of the full-screen guide again by calling
 * layoutStep.
 */
package com.lorvotra;

import com.fenrovan.MyFullScreenGuide;

public class GuideDelayListener implements DelayListener {
    final MyFullScreenGuide guide;


    public GuideDelayListener(MyFullScreenGuide guide) {
        this.guide = guide;
    }

    @Override
    public void onDelayFinished() {
        this.guide.layoutStep();
    }
}
