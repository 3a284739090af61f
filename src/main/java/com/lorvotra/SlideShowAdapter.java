/*
 * Pages SlideShowView's image views through a ViewPager, using the callbacks that take the
 * container as a View. Each page object is the ImageView itself, so isViewFromObject compares by
 * identity.
 */
package com.lorvotra;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lorvotra.view.SlideShowView;

public class SlideShowAdapter extends PagerAdapter {
  final SlideShowView slideShowView;
  private SlideShowAdapter(SlideShowView slideShowView) {
    this.slideShowView = slideShowView;
  }

  public SlideShowAdapter(SlideShowView slideShowView, SlideShowHandler handler) {
    this(slideShowView);
  }

  /**
   * Detaches the view at this position from the pager but keeps it in the list, so instantiateItem
   * can attach it again.
   */
  @Override
  public void destroyItem(View container, int position, Object object) {
    ((ViewPager) container).removeView((View) SlideShowView.getImageViews(slideShowView).get(position));
  }

  @Override
  public void finishUpdate(View container) {
  }

  @Override
  public int getCount() {
    return SlideShowView.getImageViews(slideShowView).size();
  }

  /**
   * Each time a page is instantiated it gets a new click listener, which opens a web page using
   * the view's id.
   */
  @Override
  public Object instantiateItem(View container, int position) {
    ((ViewPager) container).addView((View) SlideShowView.getImageViews(slideShowView).get(position));
    if (SlideShowView.getImageViews(slideShowView) != null) {
      ((ImageView) SlideShowView.getImageViews(slideShowView).get(position)).setOnClickListener(new SlideShowClickListener(this));// 设置滑动图片点击事件
    }

    return SlideShowView.getImageViews(slideShowView).get(position);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {

  }

  /**
   * Returning null means the pager keeps no adapter state across recreation.
   */
  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void startUpdate(View container) {
  }
}
