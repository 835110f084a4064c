/*
 * Checks the gun game and the two wall games by setting their fields directly, then running frames
 * and reading the grid, score and state.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.TypeCell;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.type.common.WallLayer;
import com.prilatec.game.login.type.gunGame.GunGame;

import org.junit.Test;

public class GunGamesTest extends GameRun {

	/**
	 * One 0.1 s press fires a single shot; 0.6 s of frames then pass before the caller reads the
	 * wall.
	 */
	private void fire() {
		hold(panel().btnRotate);
		seconds(0.1f);
		release(panel().btnRotate);
		seconds(0.6f);
	}

	@Test
	public void gunMovesFiresOncePerPressHitsTheEnemyAndIsShot() {
		open(3);
		GunGame gun = game.caroScreen.getGunGameLayer();
		hold(panel().btnLeft);
		seconds(1);
		release(panel().btnLeft);
		assertEquals(0, gun.x);
		assertEquals(TypeCell.CELL, GlobalData.data[0][1]);
		assertEquals(TypeCell.CELL, GlobalData.data[1][0]);
		hold(panel().btnRotate);
		seconds(0.3f);
		assertEquals(1, gun.shots.size());
		release(panel().btnRotate);
		int enemy = gun.enemy;
		// Steps 2 and 3: the enemy does not move of itself.
		gun.steps = 1;
		// A shot at the enemy's column, row 17, hits within 0.1 s: 10 points, shown six digits
		// wide, and the enemy moves.
		gun.shots.add(new Point(enemy, 17));
		seconds(0.1f);
		assertEquals(10, GlobalData.score);
		assertEquals("000010", panel().lblScore.getText().toString());
		assertNotEquals(enemy, gun.enemy);
		gun.enemyShots.add(new Point(1, 1));
		seconds(0.1f);
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
		assertTrue(gun.die.visible);
	}

	private WallLayer openWall(int n) {
		open(n);
		WallLayer wall = n == 4 ? game.caroScreen.getFullGameLayer() : game.caroScreen.getEmptyGameLayer();
		// An empty grid, so each test builds its own wall.
		wall.cell = new boolean[20][10];
		return wall;
	}

	@Test
	public void fullShotStaysUnderTheWallAndAFullRowVanishes() {
		WallLayer full = openWall(4);
		for (int j = 0; j < 10; j++) {
			full.cell[11][j] = true;
			full.cell[10][j] = j < 3 || j > 4;
		}
		full.cell[9][0] = true;
		// The first shot fills column 4 of row 10 under full row 11; column 3 is still open, so
		// nothing scores.
		fire();
		assertTrue(full.cell[10][4]);
		assertEquals(0, GlobalData.score);
		hold(panel().btnLeft);
		frames(1);
		release(panel().btnLeft);
		fire();
		assertEquals(100, GlobalData.score);
		// Row 10 vanished and row 9 moved up into it: only its cell at column 0 came along, while
		// row 11 stays full.
		assertTrue(full.cell[10][0]);
		assertFalse(full.cell[10][4]);
		assertTrue(full.cell[11][4]);
	}

	@Test
	public void emptyShotKnocksOutTheFirstBrick() {
		WallLayer empty = openWall(5);
		empty.cell[12][4] = empty.cell[15][4] = true;
		fire();
		assertFalse(empty.cell[12][4]);
		assertTrue(empty.cell[15][4]);
		assertEquals(10, GlobalData.score);
		assertEquals(5, cells());
	}

	@Test
	public void wallComingDownToTheGunCrashesIt() {
		WallLayer full = openWall(4);
		full.cell[2][9] = true;
		// The lone cell at row 2 still leaves the game running at 2.8 s and has crashed the gun by
		// 3.2 s.
		seconds(2.8f);
		assertEquals(GlobalData.GameState.PLAY, GlobalData.state);
		seconds(0.4f);
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
		assertEquals(1, full.countEnd);
	}
}
