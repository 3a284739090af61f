/*
 * Advances SlideShowView's index by one, wrapping at the image count, then posts an empty message
 * so SlideShowHandler moves the pager on its own thread.
 */
package com.lorvotra;

import com.lorvotra.view.SlideShowView;

public class SlideShowTask implements Runnable {
  final SlideShowView slideShowView;
  private SlideShowTask(SlideShowView slideShowView) {
    this.slideShowView = slideShowView;
  }

  public SlideShowTask(SlideShowView slideShowView, SlideShowHandler handler) {
    this(slideShowView);
  }

  @Override
  public void run() {
    synchronized (SlideShowView.getViewPager(slideShowView)) {
      // Example: with 3 images, index 2 becomes (2 + 1) % 3 = 0. With no images the modulo throws
      // ArithmeticException.
      SlideShowView.setCurrentIndex(slideShowView,(SlideShowView.getCurrentIndex(slideShowView) + 1) % SlideShowView.getImageViews(slideShowView).size());
      SlideShowView.getSlideHandler(slideShowView).obtainMessage().sendToTarget(); // 通过Handler切换图片
    }
  }
}
