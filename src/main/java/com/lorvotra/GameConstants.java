package com.lorvotra;

/**
 * Fixed sizes of the game and picture screens.
 */
public class GameConstants {
	/** Gap in pixels above each comment row of a picture. */
	public static int pageSize = 10;
}
