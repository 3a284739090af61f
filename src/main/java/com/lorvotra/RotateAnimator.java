/*
 * Animates the pull-to-refresh indicator image by rotation. While the user pulls, onProgress turns
 * the image through its image matrix around the drawable's centre. Once started, an endless
 * two-turn rotation runs instead, and onStop clears it and resets the matrix to identity.
 */
package com.lorvotra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateAnimator extends AnimationBase {
  private final boolean rotateEnabled;
  private final Matrix matrix;
  private final Animation rotateAnimation;
  private float pivotX;
  private float pivotY;


  public RotateAnimator(Context context, AnimationConfig config, AnimationSpec spec, TypedArray attrs) {
    super(context, config, spec, attrs);

    // Read from the PullToRefresh styleable attributes, defaulting to true.
    rotateEnabled = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);

    // The MATRIX scale type makes the view draw through the image matrix that onProgress rotates.
    imageView.setScaleType(ImageView.ScaleType.MATRIX);
    matrix = new Matrix();
    imageView.setImageMatrix(matrix);

    // Two full turns about the view centre every 1200 ms, restarted without end.
    rotateAnimation = new RotateAnimation(0f, 720f,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setInterpolator(interpolator);
    rotateAnimation.setDuration(1200);
    rotateAnimation.setRepeatCount(Animation.INFINITE);
    rotateAnimation.setRepeatMode(Animation.RESTART);
  }

  @Override
  protected int getLoadingResId() {
    return R.drawable.XXXBIG_loading_;
  }

  @Override
  protected void onPrepare() {

  }

  @Override
  protected void onProgress(float percentScale) {
    float angle;
    if (rotateEnabled) {
      // With rotation enabled, progress 0.5 gives 45 degrees and 1.0 gives 90.
      angle = percentScale * 90f;
    } else {
      // Otherwise the angle stays at 0 up to progress 0.5, then rises to 180 at 1.0; 0.75 gives
      // 90.
      angle = Math.max(0f, Math.min(180f, percentScale * 360f - 180f));
    }
    matrix.setRotate(angle, pivotX, pivotY);
    imageView.setImageMatrix(matrix);
  }

  @Override
  public void onDrawableChanged(Drawable drawable) {
    if (drawable != null) {
      // Half the intrinsic size, rounded: a width of 45 gives 22.5, which rounds to 23.
      pivotX = Math.round(drawable.getIntrinsicWidth() / 2f);
      pivotY = Math.round(drawable.getIntrinsicHeight() / 2f);
    }
  }

  @Override
  protected void onStart() {
    imageView.startAnimation(rotateAnimation);
  }

  @Override
  protected void onPause() {

  }

  @Override
  protected void onStop() {
    imageView.clearAnimation();
    resetMatrix();
  }


  private void resetMatrix() {
    if (matrix != null) {
      matrix.reset();
      imageView.setImageMatrix(matrix);
    }
  }

}
