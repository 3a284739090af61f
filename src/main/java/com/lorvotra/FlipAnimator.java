/*
 * An animation style for a pull-to-refresh header that uses the list_arrow drawable and turns it
 * with rotations rather than following pull progress. onPrepare turns it half a turn and onPause
 * turns it back. onStart hides it and onStop shows it again.
 */
package com.lorvotra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Flips the arrow half a turn when the pull is far enough to refresh, and back when it is not;
 * the arrow hides while the refresh runs.
 */
public class FlipAnimator extends AnimationBase {
	private final Animation flipAnimation;
	private final Animation flipBackAnimation;

	public FlipAnimator(Context context, AnimationConfig config, AnimationSpec spec, TypedArray attrs) {
		super(context, config, spec, attrs);
		// The arrow of a list pulled from the end points the other way, so it turns the other way.
		float angle = config == AnimationConfig.PULL_FROM_END ? 180f : -180f;
		flipAnimation = createFlip(0f, angle);
		flipBackAnimation = createFlip(angle, 0f);
	}

	/**
	 * Rotates about the view's centre in 150 ms; fillAfter keeps the end angle, so the arrow stays
	 * flipped until flipBackAnimation runs or clearAnimation is called.
	 */
	private Animation createFlip(float from, float to) {
		Animation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(interpolator);
		animation.setDuration(150);
		animation.setFillAfter(true);
		return animation;
	}

	@Override
	protected int getLoadingResId() {
		return R.drawable.list_arrow;
	}

	@Override
	protected void onPrepare() {
		imageView.startAnimation(flipAnimation);
	}

	/**
	 * Pull distance does not move the arrow.
	 */
	@Override
	protected void onProgress(float percentScale) {
	}

	@Override
	public void onDrawableChanged(Drawable drawable) {
	}

	@Override
	protected void onStart() {
		// clearAnimation drops the kept angle before hiding, so the arrow reappears upright in
		// onStop.
		imageView.clearAnimation();
		imageView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onPause() {
		imageView.startAnimation(flipBackAnimation);
	}

	@Override
	protected void onStop() {
		imageView.clearAnimation();
		imageView.setVisibility(View.VISIBLE);
	}
}
