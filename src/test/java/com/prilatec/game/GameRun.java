package com.prilatec.game;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.graphics.GL11;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.prilatec.engine.utility.UtilityDesktop;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.LoginLayer;

import org.junit.Before;

/**
 * Starts the real game as Main does, on a window-less libGDX: GL, graphics, audio and input are
 * mocks, files and preferences are the desktop ones (the working folder is assets/). Each test
 * begins on the splash, the frames driven by hand at 60 a second.
 */
public abstract class GameRun {
	public static final float FRAME = 1 / 60f;
	public static InputProcessor input;
	public static Application app;
	public PortalGame game;

	@Before
	public void startGame() {
		installGdx();
		MyCaro.game = game = new PortalGame();
		game.create();
		loadContent();
		seconds(1.4f);
	}

	/**
	 * Frames until the content has loaded in the asset managers' threads.
	 */
	public void loadContent() {
		for (int i = 0; i < 10000 && game.loadingContent; i++) {
			frames(1);
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void installGdx() {
		GdxNativesLoader.load();
		Gdx.files = new LwjglFiles();
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(1000);
		when(Gdx.graphics.getDeltaTime()).thenReturn(FRAME);
		Gdx.gl = Gdx.gl10 = Gdx.gl11 = mock(GL11.class);
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		Gdx.input = mock(Input.class);
		doAnswer(call -> input = call.getArgument(0)).when(Gdx.input).setInputProcessor(any());
		Gdx.app = app = mock(Application.class);
		when(app.getPreferences(anyString())).thenAnswer(call -> new LwjglPreferences(call.<String>getArgument(0)));
		Gdx.app.getPreferences("brick").clear();
		Gdx.app.getPreferences("brick").flush();
		GlobalData.level = 1;
		UtilityGettor._instance = new UtilityDesktop();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	public void seconds(float time) {
		frames(Math.round(time / FRAME));
	}

	/**
	 * From the splash: the select screen, right to game n, and the big button opens it.
	 */
	public void open(int n) {
		press(panel().btnStart);
		for (int i = 1; i < n; i++) {
			press(panel().btnRight);
		}
		press(panel().btnRotate);
	}

	public LoginLayer panel() {
		return game.caroScreen.getLoginLayer();
	}

	/**
	 * A touch on the middle of the actor, through the input processor as the window sends it.
	 */
	public void hold(Actor actor) {
		input.touchDown((int) (actor.getX() + actor.getWidth() / 2), (int) (1000 - actor.getY() - actor.getHeight() / 2), 0, 0);
	}

	public void release(Actor actor) {
		input.touchUp((int) (actor.getX() + actor.getWidth() / 2), (int) (1000 - actor.getY() - actor.getHeight() / 2), 0, 0);
	}

	public void press(Actor actor) {
		hold(actor);
		release(actor);
	}

	public int cells() {
		int count = 0;
		for (GlobalData.TypeCell[] row : GlobalData.data) {
			for (GlobalData.TypeCell cell : row) {
				count += cell == GlobalData.TypeCell.CELL ? 1 : 0;
			}
		}
		return count;
	}
}
