/*
 * Keeps SlideShowView's current index and dot indicators in step with the pager, and wraps at the
 * ends. When the pager goes idle on the last or first page with dragging false, it jumps to the
 * other end.
 */
package com.lorvotra;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvotra.view.SlideShowView;

public class SlideShowPageChangeListener implements ViewPager.OnPageChangeListener {
  final SlideShowView slideShowView;
  /**
   * Set when the pager starts settling (state 2) and cleared when the user starts a drag (state
   * 1). A drag that ends without settling, as when pulling past an end page, reaches idle with it
   * false and causes the wrap.
   */
  boolean dragging;
  private SlideShowPageChangeListener(SlideShowView slideShowView) {
    this.slideShowView = slideShowView;
    this.dragging = false;
  }

  public SlideShowPageChangeListener(SlideShowView slideShowView, SlideShowHandler handler) {
    this(slideShowView);
  }

  @Override
  public void onPageScrollStateChanged(int arg0) {
    switch (arg0) {
    case 0:
      if (SlideShowView.getViewPager(slideShowView).getCurrentItem() == SlideShowView.getViewPager(slideShowView)
          .getAdapter().getCount() - 1 && !dragging) {
        // 图片播放完 判断当前图是否拖动页已判断无缝回到第一页
        SlideShowView.getViewPager(slideShowView).setCurrentItem(0);
      } else if (SlideShowView.getViewPager(slideShowView).getCurrentItem() == 0 && !dragging) {
        SlideShowView.getViewPager(slideShowView).setCurrentItem(
            SlideShowView.getViewPager(slideShowView).getAdapter().getCount() - 1);
      }
      break;

    case 1:// 手势滑动
      dragging = false;
      break;

    case 2:// 界面切换中
      dragging = true;
      break;
    }
  }

  @Override
  public void onPageScrolled(int arg0, float arg1, int arg2) {
  }

  /**
   * Stores the index that SlideShowTask advances from, gives the selected dot one background and
   * every other dot another.
   */
  @Override
  public void onPageSelected(int arg0) {
    SlideShowView.setCurrentIndex(slideShowView ,arg0);
    // 为小圆点图标设置状态
    for (int i = 0; i < SlideShowView.getDotViews(slideShowView).size(); i++) {
      if (i == arg0) {
        ((View) SlideShowView.getDotViews(slideShowView).get(arg0))
            .setBackgroundResource(2130838010);
      } else {
        ((View) SlideShowView.getDotViews(slideShowView).get(i))
            .setBackgroundResource(2130838009);
      }
    }
  }
}
