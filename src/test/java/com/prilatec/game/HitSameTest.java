/*
 * Drives the brick-breaking and shape games with positions, directions and step counters set by
 * hand.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;

import com.prilatec.game.common.ReadData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.type.hitGame.HitGame;
import com.prilatec.game.login.type.sameGame.SameGame;

import org.junit.Test;

public class HitSameTest extends GameRun {

	private HitGame ball(int bx, int by, int dx, int dy) {
		HitGame hit = game.caroScreen.getHitGameLayer();
		hit.bx = bx;
		hit.by = by;
		hit.dx = dx;
		hit.dy = dy;
		// countStep 1 makes the next frame take a step, so one frames(1) moves the ball once.
		hit.countStep = 1;
		frames(1);
		return hit;
	}

	@Test
	public void hitMovesThePaddleAndBreaksABrick() {
		open(7);
		HitGame hit = game.caroScreen.getHitGameLayer();
		hold(panel().btnLeft);
		seconds(0.35f);
		release(panel().btnLeft);
		assertEquals(0, hit.x);
		seconds(4.5f);
		assertEquals(10, GlobalData.score);
		assertEquals(19, hit.count);
	}

	@Test
	public void ballBouncesOffWallTopPaddleAndCrashesBelow() {
		open(7);
		game.caroScreen.getHitGameLayer().brick = new int[20][10];
		assertEquals(-1, ball(9, 5, 1, 1).dx);
		assertEquals(-1, ball(5, 19, 1, 1).dy);
		// From (5, 1) heading down, the paddle bounces the ball up to row 2; from (6, 1) heading
		// down-right it misses and the game ends.
		assertEquals(2, ball(5, 1, 1, -1).by);
		ball(6, 1, 1, -1);
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
	}

	@Test
	public void brickBouncesAndTheLastRaisesTheLevel() {
		open(7);
		HitGame hit = game.caroScreen.getHitGameLayer();
		hit.brick = new int[20][10];
		hit.brick[10][5] = hit.brick[10][7] = 1;
		hit.count = 2;
		// The ball from (5, 9) going up hits row 10's brick and turns down, leaving one brick.
		assertEquals(-1, ball(5, 9, 1, 1).dy);
		assertEquals(1, hit.count);
		ball(7, 9, 1, 1);
		assertEquals(20, GlobalData.score);
		assertEquals(2, GlobalData.level);
		assertEquals("2", panel().lblLevel.getText().toString());
		assertEquals(20, hit.count);
		assertEquals(1, ReadData.map[7][1][17][0]);
	}

	@Test
	public void sameShapeScoresOncePerPress() {
		open(9);
		SameGame same = game.caroScreen.getSameGameLayer();
		same.fall = 1;
		hold(panel().btnRotate);
		seconds(0.2f);
		release(panel().btnRotate);
		assertEquals(1, same.shape);
		// Row 17 to row 3 is 14 steps of 0.5 s, 7 s, so by 7.2 s the plus has met the plus, scored
		// and restarted at row 17.
		seconds(7.2f);
		assertEquals(10, GlobalData.score);
		assertEquals(17, same.y);
	}

	@Test
	public void differentShapeCrashes() {
		open(9);
		SameGame same = game.caroScreen.getSameGameLayer();
		same.fall = 2;
		// One step from row 4 meets the ring with the X and ends the game.
		same.y = 4;
		same.countStep = 1;
		frames(1);
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
		assertEquals(0, GlobalData.score);
	}
}
