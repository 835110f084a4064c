/*
 * Tests the race and jump games through the panel buttons and the shared GlobalData board, score
 * and state. Each test opens a game by its number, raises the layer's gap to 99 and adds rivals or
 * obstacles by hand. It then advances frames or seconds and checks positions, score and game
 * state.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.GameState;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.type.jumpGame.JumpGame;
import com.prilatec.game.login.type.raceGame.Car;
import com.prilatec.game.login.type.raceGame.RaceGame;

import org.junit.Test;

public class RaceJumpTest extends GameRun {

	/**
	 * Builds a rival car placed at column x and row y.
	 */
	private Car car(int x, int y) {
		Car car = new Car();
		car.x = x;
		car.y = y;
		return car;
	}

	// The top lit row of column 1 is the top of the player.
	private int height() {
		// The scan starts at row 19, the last row, and moves down until it finds a lit cell, so
		// column 1 must hold one. A first lit row of 2 gives a height of 1.
		int row = 19;
		while (GlobalData.data[row][1] == GlobalData.TypeCell.EMPTY) {
			row--;
		}
		return row - 1;
	}

	@Test
	public void raceSwitchesLaneScoresAPassedRivalAndCrashesOnOverlap() {
		open(1);
		RaceGame race = game.caroScreen.getRaceGameLayer();
		race.gap = 99;
		// One frame with right held moves the player one lane over, to x 5.
		hold(panel().btnRight);
		frames(1);
		release(panel().btnRight);
		assertEquals(5, race.player.x);
		// The rival at x 2 is in another lane and gets passed for 10 points; the rival at x 5, row
		// 4 shares the player's lane and hits it within 0.45 s.
		race.rivals.add(car(2, -3));
		race.rivals.add(car(5, 4));
		frames(1);
		assertEquals(GameState.PLAY, GlobalData.state);
		seconds(0.45f);
		assertEquals(10, GlobalData.score);
		assertEquals(GameState.GAME_OVER, GlobalData.state);
		assertTrue(race.die.visible);
	}

	@Test
	public void jumpRisesThreeRowsOncePerPressClearsAndScoresThenCrashesOnTheGround() {
		open(8);
		JumpGame jump = game.caroScreen.getJumpGameLayer();
		jump.gap = 99;
		jump.obstacles.add(new Point(4, 3));
		// One frame with the button held lifts the player to height 1.
		hold(panel().btnRotate);
		frames(1);
		assertEquals(1, height());
		frames(9);
		// Each 18 frames the height follows a three-row arc back to the ground, and it stays there
		// while the button is still held. The arc clears the obstacle at (4, 3).
		for (int row : new int[] { 2, 3, 3, 2, 1, 0, 0 }) {
			frames(18);
			assertEquals(row, height());
		}
		assertEquals(10, GlobalData.score);
		release(panel().btnRotate);
		// With the button released, the player stays on the ground and this obstacle runs into it.
		jump.obstacles.add(new Point(3, 1));
		seconds(0.3f);
		assertEquals(GameState.GAME_OVER, GlobalData.state);
	}

	@Test
	public void rivalsAndObstaclesEnterSpacedApart() {
		open(1);
		RaceGame race = game.caroScreen.getRaceGameLayer();
		// Over 300 single steps, consecutive rivals always stay at least 8 rows apart, and jump
		// obstacles at least 7 columns apart.
		for (int i = 0; i < 300; i++) {
			race.actPlay(1);
			for (int j = 1; j < race.rivals.size(); j++) {
				assertTrue(race.rivals.get(j).y - race.rivals.get(j - 1).y >= 8);
			}
		}
		game.caroScreen.showJumpGameLayer();
		JumpGame jump = game.caroScreen.getJumpGameLayer();
		for (int i = 0; i < 300; i++) {
			jump.actPlay(1);
			for (int j = 1; j < jump.obstacles.size(); j++) {
				assertTrue(jump.obstacles.get(j).x - jump.obstacles.get(j - 1).x >= 7);
			}
		}
	}
}
