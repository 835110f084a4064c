/*
 * Tests the Tetris game through the static TetrisGame.heap, indexed [row][column] with row 0 at
 * the bottom, and the GlobalData board. It covers falling, moving, turning and dropping a brick
 * and turns blocked by the heap or a wall. It also covers row clearing with its score, and the
 * deaths caused by a blocked entry or a landing above the top.
 */
package com.prilatec.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.type.tetris.BaseEntity;
import com.prilatec.game.login.type.tetris.IBrick;
import com.prilatec.game.login.type.tetris.TBrick;
import com.prilatec.game.login.type.tetris.TetrisGame;

import org.junit.Test;

public class TetrisTest extends GameRun {

	/**
	 * Opens game 2 and returns its Tetris layer.
	 */
	private TetrisGame openTetris() {
		open(2);
		return game.caroScreen.getTetrisGameLayer();
	}

	@Test
	public void brickFallsMovesTurnsOncePressDropsAndLands() {
		TetrisGame tetris = openTetris();
		assertTrue(tetris.visible);
		// After the first frame, only the current brick's 4 cells are lit.
		frames(1);
		assertEquals(4, cells());
		// Setting next to a T brick and calling newBrick makes it the current brick.
		tetris.next = new TBrick();
		tetris.newBrick();
		BaseEntity t = tetris.brick;
		seconds(1.05f);
		assertEquals(17, t.y);
		// One frame moves the brick from x 3 to 2, and holding for 0.35 s repeats the move to the
		// wall at x 0.
		hold(panel().btnLeft);
		frames(1);
		assertEquals(2, t.x);
		seconds(0.35f);
		release(panel().btnLeft);
		assertEquals(0, t.x);
		// Holding rotate for 0.3 s turns the brick only once, to state 1.
		hold(panel().btnRotate);
		seconds(0.3f);
		release(panel().btnRotate);
		assertEquals(1, t.state);
		// Within 18 frames the held drop lands the brick on the floor at column 0. A new brick
		// follows, so 8 cells are lit and the next preview shows 4.
		hold(panel().btnSouth);
		frames(18);
		release(panel().btnSouth);
		assertTrue(TetrisGame.heap[0][0] && TetrisGame.heap[1][1] && TetrisGame.heap[2][0]);
		assertNotSame(t, tetris.brick);
		assertEquals(8, cells());
		int shown = 0;
		for (GlobalData.TypeCell[] row : GlobalData.next)
			for (GlobalData.TypeCell cell : row)
				shown += cell == GlobalData.TypeCell.CELL ? 1 : 0;
		assertEquals(4, shown);
	}

	@Test
	public void blockedTurnIsUndoneAtHeapAndWall() {
		// A fresh heap lets the brick be tested without opening a game.
		TetrisGame.heap = new boolean[20][10];
		BaseEntity i = new IBrick();
		i.y = 5;
		i.makeState();
		// A filled heap cell where the turned brick would lie cancels the turn, so the state stays
		// 0.
		TetrisGame.heap[6][0] = true;
		i.changeState();
		assertEquals(0, i.state);
		TetrisGame.heap[6][0] = false;
		i.changeState();
		assertEquals(1, i.state);
		// At x 9, blocked by heap[5][7], the turn is undone and the brick stays at x 9.
		i.x = 9;
		i.makeState();
		TetrisGame.heap[5][7] = true;
		i.changeState();
		assertEquals(1, i.state);
		assertEquals(9, i.x);
		assertFalse(i.notMove(0, 20));
	}

	@Test
	public void fullRowsVanishAndRowsAboveComeDown() {
		TetrisGame tetris = openTetris();
		boolean[][] heap = TetrisGame.heap;
		// Rows 0 and 1 are full except column 0, and row 2 has a block at column 5.
		for (int j = 1; j < 10; j++)
			heap[0][j] = heap[1][j] = true;
		heap[2][5] = true;
		tetris.brick = new IBrick();
		tetris.brick.changeState();
		tetris.fall();
		assertEquals(GlobalData.GameState.PLAY, GlobalData.state);
		assertTrue(heap[0][0] && heap[0][5] && heap[1][0]);
		assertFalse(heap[0][1] || heap[1][5] || heap[2][0]);
		assertEquals(200, GlobalData.score);
		assertEquals("000200", panel().lblScore.getText().toString());
	}

	@Test
	public void blockedEntryOrLandingAboveTheTopEndsTheTry() {
		TetrisGame tetris = openTetris();
		// A filled cell at the entry row makes newBrick end the try at once. About 2 s later the
		// heap is cleared and play resumes.
		TetrisGame.heap[19][4] = true;
		tetris.next = new TBrick();
		tetris.newBrick();
		assertEquals(GlobalData.GameState.GAME_OVER, GlobalData.state);
		assertTrue(tetris.die.visible);
		seconds(2.1f);
		assertEquals(GlobalData.GameState.PLAY, GlobalData.state);
		assertFalse(TetrisGame.heap[19][4]);
		TetrisGame.heap[17][0] = true;
		tetris.brick = new IBrick();
		tetris.brick.y = 18;
		tetris.brick.changeState();
		tetris.fall();
		assertEquals(2, tetris.countEnd);
	}
}
