/*
 * Prints to standard output only when BuildConfig.DEBUG is set.
 */
package com.prilatec.game.common;

import com.pridavo.classicBrick.BuildConfig;

public class Log {

	public static void println(String text) {
		if (BuildConfig.DEBUG) {
			System.out.println(text);
		}
	}
}
