/*
 * Moves the slide show pager to SlideShowView's current index on each message. SlideShowTask
 * advances the index and posts here so the page change runs on this handler's thread.
 */
package com.lorvotra;

import android.os.Handler;
import android.os.Message;

import com.lorvotra.view.SlideShowView;

public class SlideShowHandler extends Handler{
  final SlideShowView slideShowView;
  public SlideShowHandler(SlideShowView slideShowView) {
    this.slideShowView = slideShowView;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    SlideShowView.getViewPager(slideShowView).setCurrentItem(SlideShowView.getCurrentIndex(slideShowView));
  }
}
