/*
 * Base of a pull-to-refresh loading image: a FrameLayout holding one centred ImageView whose
 * picture the subclass chooses. Subclasses supply the picture's resource id and react to each new
 * drawable, and they drive the animation through the prepare, progress, start, pause and stop
 * hooks. interpolator is a shared linear timing curve for those animations.
 */
package com.lorvotra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The loading image of a pull-to-refresh list, animated by a subclass as the user pulls
 * (onProgress), when a refresh starts (onStart) and when it ends (onStop).
 */
public abstract class AnimationBase extends FrameLayout {
	protected final ImageView imageView;
	protected final Interpolator interpolator = new LinearInterpolator();

	public AnimationBase(Context context, AnimationConfig config, AnimationSpec spec, TypedArray attrs) {
		super(context);
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		// These abstract methods run inside the superclass constructor, before any subclass field
		// initialiser or constructor body. Overrides must therefore not rely on subclass fields.
		imageView.setImageResource(getLoadingResId());
		onDrawableChanged(imageView.getDrawable());
	}

	protected abstract int getLoadingResId();

	protected abstract void onPrepare();

	protected abstract void onProgress(float percentScale);

	public abstract void onDrawableChanged(Drawable drawable);

	protected abstract void onStart();

	protected abstract void onPause();

	protected abstract void onStop();
}
