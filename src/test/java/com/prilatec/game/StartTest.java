/*
 * Checks startup: the progress layer shows while ManageContent loads its textures, then the splash
 * layer replaces it and takes the panel as input.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prilatec.game.assets.ManageContent;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.ProgressLayer;

import org.junit.Before;
import org.junit.Test;

public class StartTest extends GameRun {

	/**
	 * Overrides the shared setup so that only Gdx is installed; the test creates the game itself.
	 */
	@Override
	@Before
	public void startGame() {
		installGdx();
	}

	@Test
	public void loadingBarWhileContentLoadsThenSplashOnePointThreeSecondsLater() {
		// The game is stored both in the static MyCaro.game and in the inherited field.
		MyCaro.game = game = new PortalGame();
		game.create();
		ProgressLayer progress = game.caroScreen.getProgressLayer();
		assertTrue(progress.visible);
		// Three textures are queued before loading, and none remain once loadContent returns.
		assertEquals(3, ManageContent.texture.size());
		loadContent();
		assertFalse(game.loadingContent);
		assertEquals(0, ManageContent.texture.size());
		// After 76 frames there is still no splash and the bar is at its full width; by frame 80
		// the splash has appeared.
		frames(76);
		assertNull(game.caroScreen.getSplashLayer());
		assertEquals(progress.barWidth, progress.bar.getWidth(), 0);
		frames(4);
		assertTrue(game.caroScreen.getSplashLayer().visible);
		assertFalse(progress.visible);
		assertSame(panel(), input);
		// The first line of splash.txt under the spiral's first row.
		assertEquals(GlobalData.TypeCell.CELL, GlobalData.data[18][4]);
		assertEquals(GlobalData.TypeCell.EMPTY, GlobalData.data[17][4]);
	}
}
