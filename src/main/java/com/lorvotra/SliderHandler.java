/*
 * Moves the slider's handle on the handler's own thread. Each message's arg1 becomes the handle's
 * absolute x position, followed by a layout request.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;
import android.widget.AbsoluteLayout;

import com.fenrovan.MySlider;

public class SliderHandler extends Handler {
    final MySlider slider;


    public SliderHandler(MySlider slider) {
        this.slider = slider;
    }

    @Override
    public void handleMessage(Message msg) {
        ((AbsoluteLayout.LayoutParams) this.slider.sliderView.getLayoutParams()).x = msg.arg1;
        this.slider.requestLayout();
    }
}
