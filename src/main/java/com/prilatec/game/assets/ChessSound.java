/*
 * Static registry of the game's sound effects. load creates twelve Sound objects from internal mp3
 * files and must run before any play method. PortalGame.create does this at startup. Each play
 * method goes through playSound, which plays only while UserData.sound is on. destroy disposes all
 * twelve.
 */
package com.prilatec.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.prilatec.game.common.UserData;

public class ChessSound {

	private static Sound soundClick;
	private static Sound ScreenAppear;
	private static Sound Die;
	private static Sound EatFull;
	private static Sound EnemyGun;
	private static Sound Fire;
	private static Sound GameOver;
	private static Sound Move;
	private static Sound MoveGun;
	private static Sound StartApp;
	private static Sound StartGame;
	private static Sound MoveFast;

	/**
	 * Any exception is swallowed, so a sound that is not loaded or a failing play is silently
	 * skipped.
	 */
	public static void playSound(Sound sound) {
		try {
			if (UserData.sound) {
				sound.play();
			}
		} catch (Exception e) {
		}
	}

	public static void load() {
		soundClick = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/ButtonClick.mp3"));
		ScreenAppear = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/ScreenAppear.mp3"));
		Die = Gdx.audio.newSound(Gdx.files.internal("caro/sound/Die.mp3"));
		EatFull = Gdx.audio
				.newSound(Gdx.files.internal("caro/sound/EatFull.mp3"));
		EnemyGun = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/EnemyGun.mp3"));
		Fire = Gdx.audio.newSound(Gdx.files.internal("caro/sound/Fire.mp3"));
		GameOver = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/GameOver.mp3"));
		Move = Gdx.audio.newSound(Gdx.files.internal("caro/sound/Move.mp3"));
		MoveGun = Gdx.audio
				.newSound(Gdx.files.internal("caro/sound/MoveGun.mp3"));
		StartApp = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/StartApp.mp3"));
		StartGame = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/StartGame.mp3"));
		MoveFast = Gdx.audio.newSound(Gdx.files
				.internal("caro/sound/MoveFast.mp3"));
	}

	public static void playClick() {
		playSound(soundClick);
	}

	public static void playAppear() {
		playSound(ScreenAppear);
	}

	public static void playDie() {
		playSound(Die);
	}
	public static void playEatFull() {
		playSound(EatFull);
	}
	public static void playEnemyGun() {
		playSound(EnemyGun);
	}
	public static void playFire() {
		playSound(Fire);
	}
	public static void playGameOver() {
		playSound(GameOver);
	}
	public static void playMove() {
		playSound(Move);
	}
	public static void playMoveGun() {
		playSound(MoveGun);
	}
	public static void playStartApp() {
		playSound(StartApp);
	}
	public static void playStartGame() {
		playSound(StartGame);
	}
	public static void playMoveFast() {
		playSound(MoveFast);
	}

	/**
	 * Expects load to have run; if a field is null, the first dispose on it throws and the sounds
	 * after it are not disposed.
	 */
	public static void destroy() {
		soundClick.dispose();
		ScreenAppear.dispose();
		Die.dispose();
		EatFull.dispose();
		EnemyGun.dispose();
		Fire.dispose();
		GameOver.dispose();
		Move.dispose();
		MoveGun.dispose();
		StartApp.dispose();
		StartGame.dispose();
		MoveFast.dispose();
	}
}
