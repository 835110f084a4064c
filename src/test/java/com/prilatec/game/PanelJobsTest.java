/*
 * Tests the panel's jobs around the games: pausing with start, the back key and its quit dialog,
 * dialogs chained from a callback, the sound switch and saved preferences, shared pictures, the
 * icon-only layer and loading the level maps through ReadData.main.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.engine.template.GameDialog;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.common.PreferenceHandler;
import com.prilatec.game.common.ReadData;
import com.prilatec.game.common.UserData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.GameState;
import com.prilatec.game.login.type.snakeGame.SnakeGame;

import org.junit.Test;

public class PanelJobsTest extends GameRun {

	private SnakeGame openSnake() {
		open(6);
		return game.caroScreen.getSnakeGameLayer();
	}

	@Test
	public void startPausesAndResumesAndTheWindowPauseHoldsTheGame() {
		SnakeGame snake = openSnake();
		press(panel().btnStart);
		assertEquals(GameState.PAUSE, GlobalData.state);
		// Three seconds paused leave the snake at row 15; after resuming, 1.05 s gives exactly one
		// step to row 14.
		seconds(3);
		assertEquals(15, snake.snake.y);
		press(panel().btnStart);
		assertEquals(GameState.PLAY, GlobalData.state);
		seconds(1.05f);
		assertEquals(14, snake.snake.y);
		game.pause();
		game.resume();
		// A window pause and resume leave the game paused rather than playing.
		assertEquals(GameState.PAUSE, GlobalData.state);
		// A game never created must take pause and resume without throwing.
		MyCaro.game = new PortalGame();
		MyCaro.game.pause();
		MyCaro.game.resume();
	}

	@Test
	public void backLeavesTheGameThenAsksBeforeQuitting() {
		openSnake();
		input.keyDown(Input.Keys.ESCAPE);
		assertTrue(game.caroScreen.getLevelLayer().visible);
		input.keyDown(Input.Keys.ESCAPE);
		// The second back key hands input to the quit dialog.
		GameDialog dialog = (GameDialog) input;
		assertTrue(dialog.visible);
		seconds(0.3f);
		press(dialog.btnCancel);
		assertFalse(dialog.visible);
		// Cancel hides the dialog and gives input back to the panel without exiting.
		assertSame(panel(), input);
		verify(Gdx.app, never()).exit();
		input.keyDown(Input.Keys.ESCAPE);
		seconds(0.3f);
		press(dialog.btnOk);
		verify(Gdx.app).exit();
	}

	@Test
	public void aDialogCallbackCanShowTheNextMessage() {
		game.caroScreen.showDialog("First", GameDialog.CANCEL, new GameDialog.ClickListener() {
			@Override
			public void onOk() {
			}

			@Override
			public void onCancel() {
				game.caroScreen.showDialog("Second", GameDialog.OK);
			}
		});
		GameDialog dialog = (GameDialog) input;
		seconds(0.3f);
		press(dialog.btnCancel);
		// Showing a dialog from the cancel callback reuses the same dialog, still visible and
		// still taking input, now with the second text.
		assertTrue(dialog.visible);
		assertSame(dialog, input);
		assertEquals("Second", dialog.content.getText().toString());
	}

	@Test
	public void soundSwitchAndHighScoresOutliveARestart() {
		press(panel().btnSound);
		assertFalse(UserData.sound);
		assertEquals("MUTE", panel().lblSound.getText().toString());
		UserData.highscore[4] = 300;
		PreferenceHandler.savePreference();
		UserData.sound = true;
		UserData.highscore[4] = 0;
		// Loading overwrites the values changed in memory with the saved ones.
		PreferenceHandler.loadPreference();
		assertFalse(UserData.sound);
		assertEquals(300, UserData.highscore[4]);
		press(panel().btnSound);
		// Turning sound back on is in the preferences right after the press.
		assertTrue(Gdx.app.getPreferences("brick").getBoolean("sound"));
	}

	@Test
	public void eachShareWritesTheNextFreePicture() {
		Gdx.files.external("SunnySmiles").deleteDirectory();
		press(panel().btnShare);
		press(panel().btnShare);
		// Each share writes the lowest free number, starting at 0 in an emptied folder.
		assertTrue(Gdx.files.external("SunnySmiles/0.png").exists());
		assertTrue(Gdx.files.external("SunnySmiles/1.png").exists());
		assertFalse(Gdx.files.external("SunnySmiles/2.png").exists());
	}

	@Test
	public void iconLayerShowsTheIconAlone() {
		game.caroScreen.makeIconLayer();
		assertEquals(1, game.caroScreen.layers.size());
		BaseLayer icon = game.caroScreen.layers.get(0);
		Image image = (Image) icon.getActors().get(0);
		assertSame(game.chessTexture.icon, ((TextureRegionDrawable) image.getDrawable()).getRegion());
		// Only the icon layer remains, and the panel is hidden.
		assertFalse(panel().visible);
	}

	@Test
	public void readDataMainLoadsTheSnakeMapFromTheWorkingFolder() {
		// ReadData.main runs with no utility instance set and refills a cleared map.
		UtilityGettor._instance = null;
		ReadData.map[6][1] = null;
		ReadData.main(new String[0]);
		assertNotNull(ReadData.map[6][9]);
		// level6.txt: the eighth map has a wall across row 16 from the left edge.
		assertEquals(1, ReadData.map[6][8][16][0]);
	}
}
