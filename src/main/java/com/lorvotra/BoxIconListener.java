/*
 * Image-load callback for ActivityBoxActivity whose success and failure handlers both do nothing,
 * so the bitmap it receives is not used here.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.ActivityBoxActivity;

public class BoxIconListener implements ImageLoadCallback {
  final ActivityBoxActivity activity;

  public BoxIconListener(ActivityBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoaded(Bitmap bitmap, String image, Object owner, int requestCode) {
  }

  @Override
  public void onLoadFailed() {
  }
}
