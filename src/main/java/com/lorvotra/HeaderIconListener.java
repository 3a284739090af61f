/*
 * Image-load callback that puts a loaded bitmap into ActivityActivity's header icon. On failure it
 * does nothing, so the icon keeps its previous image.
 */
package com.lorvotra;

import android.graphics.Bitmap;

import com.lorvotra.activity.ActivityActivity;

public class HeaderIconListener implements ImageLoadCallback {
  final ActivityActivity activity;

  public HeaderIconListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoaded(Bitmap bitmap, String image, Object owner, int requestCode) {
    activity.headerIcon.setImageBitmap(bitmap);
  }

  @Override
  public void onLoadFailed() {
  }
}
