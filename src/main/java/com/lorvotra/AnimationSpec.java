/*
 * Plain enum with no fields or methods; only its two constants carry meaning.
 */
package com.lorvotra;

/**
 * The scroll direction a pull-to-refresh loading animation follows.
 */
public enum AnimationSpec {
	VERTICAL,
	HORIZONTAL;
}
