/*
 * Copies the static UserData fields to and from the libGDX preferences store named "brick", one
 * key per field. High scores go under "highscore" plus the slot number. loadPreference overwrites
 * the UserData fields from the store.
 */
package com.prilatec.game.common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PreferenceHandler {

	public static void savePreference() {
		Preferences preferences = Gdx.app.getPreferences("brick");
		preferences.putBoolean(UserData.LOGIN, UserData.login);
		preferences.putBoolean(UserData.SOUND, UserData.sound);
		preferences.putBoolean(UserData.MUSIC, UserData.music);
		preferences.putInteger(UserData.LEVEL, UserData.level);
		// Slot 0 is skipped, so the keys run from highscore1 to highscore9.
		for (int i = 1; i < UserData.highscore.length; i++) {
			preferences.putInteger(UserData.HIGHSCORE + i, UserData.highscore[i]);
		}
		// Puts are only written to storage once flush is called.
		preferences.flush();
	}

	public static void loadPreference() {
		Preferences preferences = Gdx.app.getPreferences("brick");
		UserData.login = preferences.getBoolean(UserData.LOGIN, false);
		// A missing level falls back to 0, not to the field's initial value of 1.
		UserData.level = preferences.getInteger(UserData.LEVEL, 0);
		UserData.music = preferences.getBoolean(UserData.MUSIC, true);
		UserData.sound = preferences.getBoolean(UserData.SOUND, true);

		for (int i = 1; i < UserData.highscore.length; i++) {
			// Absent high score keys read as 0.
			UserData.highscore[i] = preferences.getInteger(UserData.HIGHSCORE + i);
		}
	}
}
