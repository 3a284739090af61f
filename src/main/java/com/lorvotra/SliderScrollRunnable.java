/*
 * Moves the slider's handle from startX towards targetX on a background thread, at most 10 pixels
 * every 10 ms, posting each new x to the scroll handler. isScrolling is cleared when the target is
 * reached or when the thread is interrupted.
 */
package com.lorvotra;

import android.os.Message;

import com.fenrovan.MySlider;

public class SliderScrollRunnable implements Runnable {
    final MySlider slider;

    public SliderScrollRunnable(MySlider slider) {
        this.slider = slider;
    }

    @Override
    public void run() {
        //拖动前滑块位置
        int sliderX = slider.startX;
        int d2 = 1;
        try {
            // targetX is read again on each step, so a changed target is followed; going from 0 to
            // 25 posts 10, 20 and then 25.
            while (sliderX < slider.targetX || sliderX > slider.targetX) {
                if (sliderX < slider.targetX) {
                    d2 = 1;
                } else
                    d2 = -1;

                // move at most 10 pixels per step towards the target
                int offset = (Math.abs(slider.targetX - sliderX) > 10 ? 10 : Math.abs(slider.targetX - sliderX)) * d2 + sliderX;
                Message handleMessage = new Message();
                handleMessage.arg1 = (int) offset;
                MySlider.getScrollHandler(slider).sendMessage(handleMessage);
                sliderX = offset;
                Thread.sleep(10);
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        slider.isScrolling = false;
    }
}
