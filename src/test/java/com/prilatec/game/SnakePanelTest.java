/*
 * Drives the snake game and the level-select screen through the panel. It follows the flow from
 * splash to select screen to snake, the wrap of the level number, and the speed step at a score
 * threshold. It also covers the three-death cycle, which saves the high score to UserData and to
 * the "brick" preferences and then returns to the select screen.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.prilatec.game.common.UserData;
import com.prilatec.game.logic.Direct;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.type.snakeGame.SnakeGame;
import com.prilatec.game.login.type.state.Level;

import org.junit.Test;

public class SnakePanelTest extends GameRun {

	/**
	 * Opens game 6 and returns its snake layer.
	 */
	private SnakeGame openSnake() {
		open(6);
		return game.caroScreen.getSnakeGameLayer();
	}

	@Test
	public void splashToSelectScreenToSnakeThatEatsAndTurns() {
		press(panel().btnRotate);
		Level level = game.caroScreen.getLevelLayer();
		assertTrue(level.visible);
		assertEquals("GAME", panel().lblLevelName.getText().toString());
		// Five presses move the selection from 1 to 6, the game confirmed by levelType below.
		for (int i = 0; i < 5; i++) {
			press(panel().btnRight);
		}
		press(panel().btnRotate);
		SnakeGame snake = game.caroScreen.getSnakeGameLayer();
		assertFalse(level.visible);
		assertTrue(snake.visible);
		assertEquals(6, GlobalData.levelType);
		assertSame(panel(), input);
		// The goal sits at (0, 14) on the snake's path, so it is eaten within 1.05 s. That adds 10
		// points, shown as six digits, and grows the snake to 4 points.
		snake.goal.x = 0;
		snake.goal.y = 14;
		seconds(1.05f);
		assertEquals(10, GlobalData.score);
		assertEquals("000010", panel().lblScore.getText().toString());
		assertEquals(4, snake.snake.arrayPoint.size());
		// The head turns right one step to x 1, and the body still fills the cell it left, at row
		// 14, column 0.
		hold(panel().btnRight);
		seconds(0.25f);
		release(panel().btnRight);
		assertEquals(Direct.RIGHT, snake.snake.state);
		assertEquals(1, snake.snake.x);
		assertEquals(GlobalData.TypeCell.CELL, GlobalData.data[14][0]);
	}

	@Test
	public void selectScreenWrapsBothWays() {
		press(panel().btnStart);
		Level level = game.caroScreen.getLevelLayer();
		// Left from level 1 wraps to 9, and right from 9 wraps back to 1.
		press(panel().btnLeft);
		assertEquals(9, level.level);
		assertEquals("9", panel().lblLevel.getText().toString());
		press(panel().btnRight);
		assertEquals(1, level.level);
	}

	@Test
	public void speedRisesAtTheThresholdOfItsGame() {
		SnakeGame snake = openSnake();
		// Each meal adds 10. The first reaches 99990 and leaves the speed at 1; the second reaches
		// 100000 and raises it to 2, which the label then shows.
		GlobalData.score = 99980;
		snake.snake.checkEat(snake.goal.x, snake.goal.y);
		assertEquals(1, GlobalData.speed);
		snake.snake.checkEat(snake.goal.x, snake.goal.y);
		assertEquals(2, GlobalData.speed);
		assertEquals("2", panel().lblSpeed.getText().toString());
	}

	@Test
	public void thirdDeathRunsTheCurtainKeepsTheHighScoreAndReturns() {
		SnakeGame snake = openSnake();
		// Heading south from row 15, the snake leaves the board at its 16th step.
		seconds(16.5f);
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
		// countEnd counts the deaths in this game.
		assertEquals(1, snake.countEnd);
		assertTrue(snake.die.visible);
		// After about 2 s the try restarts in PLAY.
		seconds(2.1f);
		assertEquals(GlobalData.GameState.PLAY, GlobalData.state);
		// The second and third deaths come from calling endGame directly. A score of 70 before the
		// third becomes the high score for game 6.
		snake.endGame();
		seconds(2.1f);
		GlobalData.score = 70;
		snake.endGame();
		seconds(2.1f);
		assertEquals(3, snake.countEnd);
		assertTrue(snake.visible);
		assertEquals(70, UserData.highscore[6]);
		assertEquals(70, Gdx.app.getPreferences("brick").getInteger("highscore6"));
		// At least 10 lit cells show the end curtain running; 1.2 s later the select screen
		// returns.
		assertTrue(cells() >= 10);
		seconds(1.2f);
		assertFalse(snake.visible);
		assertTrue(game.caroScreen.getLevelLayer().visible);
		// Shown again, the game starts afresh; a lower score keeps the high score.
		press(panel().btnRotate);
		assertEquals(0, snake.countEnd);
		assertEquals(0, GlobalData.score);
		GlobalData.score = 20;
		// With countEnd at 2, this call is the third death and ends the game. Its score of 20 is
		// below 70, so the stored high score stays.
		snake.countEnd = 2;
		snake.endGame();
		seconds(3.5f);
		assertEquals(70, UserData.highscore[6]);
	}
}
