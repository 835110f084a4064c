/*
 * Maps the two known keys to English text; any other key comes back unchanged.
 */
package com.prilatec.game.common;

public class Localization {

	public static String getString(String key) {
		if (key.equals("NOTE")) {
			return "Note";
		}
		if (key.equals("RESTART")) {
			return "Something went wrong while loading. Please restart the game.";
		}
		return key;
	}
}
