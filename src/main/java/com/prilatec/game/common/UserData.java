/*
 * Static user settings and progress shared across the game, plus the preference key names that
 * PreferenceHandler stores them under.
 */
package com.prilatec.game.common;

public class UserData {

	public static String LOGIN = "login";
	public static String MUSIC = "music";
	public static String SOUND = "sound";
	public static String LEVEL = "level";
	public static String HIGHSCORE = "highscore";
	public static int level = 1;
	public static boolean login = false;
	public static boolean sound = true;
	public static boolean music = true;
	public static int highscore[] = new int[10];

}
