/*
 * Plain enum with no fields or methods; only its two constants carry meaning.
 */
package com.lorvotra;

/**
 * Where a pull-to-refresh loading animation sits: at the start (pulled down) or at the end
 * (pulled up) of the list.
 */
public enum AnimationConfig {
	PULL_FROM_START,
	PULL_FROM_END;
}
