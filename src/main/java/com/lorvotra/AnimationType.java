/*
 * Maps stored integers to an animation style and builds the animator for a style; both switches
 * fall back to ROTATE, so unknown input never yields null.
 */
package com.lorvotra;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Animation styles and the animation each one creates.
 */
public enum AnimationType {
	ROTATE,
	FLIP;
	public static AnimationType getDefault() {
		return ROTATE;
	}

	/**
	 * Only 1 selects FLIP; 0, -1 or any other value gives ROTATE, the same as getDefault.
	 */
	public static AnimationType fromValue(int value) {
		AnimationType animationType = ROTATE;
		switch (value) {
		case 1:
			animationType = FLIP;
			break;
		default:
			animationType = ROTATE;
			break;
		}
		return animationType;
	}

	public AnimationBase createAnimation(Context context, AnimationConfig config, AnimationSpec spec,
			TypedArray array) {
		AnimationBase animationBase = null;
		switch (this) {
		case FLIP:
			animationBase = new FlipAnimator(context, config, spec, array);
			break;
		default:
			animationBase = new RotateAnimator(context, config, spec, array);
			break;
		}
		return animationBase;
	}
}
