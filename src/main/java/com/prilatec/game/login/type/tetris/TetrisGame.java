package com.prilatec.game.login.type.tetris;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.TypeCell;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

/**
 * Tetris: a random brick enters at the top and falls a row a step; a brick that cannot fall joins
 * the heap, whose full rows vanish while the rows above come down.
 */
public class TetrisGame extends BaseGameLayer {
	/**
	 * heap[row][column], row 0 at the bottom; the bricks test it in notMove.
	 */
	public static boolean[][] heap;
	public Die die = new Die();
	public BaseEntity brick, next;
	public float countAction;
	public boolean firstPress, rotate, south;

	public TetrisGame(float w, float h) {
		super(w, h);
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	/**
	 * The big button turns once a press; held south drops a row every frame.
	 */
	public void actPlay(float delta) {
		LoginLayer panel = MyCaro.game.caroScreen.getLoginLayer();
		if (panel.checkRotate() && !rotate) {
			brick.changeState();
			ChessSound.playMove();
		}
		rotate = panel.checkRotate();
		if (panel.checkSouth() && !south)
			ChessSound.playMoveFast();
		south = panel.checkSouth();
		checkAction(delta, panel.checkLeft() ? -1 : panel.checkRight() ? 1 : 0);
		if (step(delta) || south)
			fall();
	}

	/**
	 * Left or right moves at once on a press, then after 0.2 s held and every 0.1 s after that.
	 */
	public void checkAction(float delta, int dx) {
		if (dx == 0) {
			countAction = 0;
			firstPress = true;
		} else if ((countAction -= delta) <= 0) {
			countAction = firstPress ? 0.2f : 0.1f;
			firstPress = false;
			if (!brick.notMove(dx, 0)) {
				brick.x += dx;
				brick.makeState();
				ChessSound.playMove();
			}
		}
	}

	/**
	 * A brick that cannot fall joins the heap, or ends the game when a cell is still above the top.
	 */
	public void fall() {
		if (!brick.notMove(0, -1)) {
			brick.y--;
			brick.makeState();
			return;
		}
		for (int i = 0; i < 4; i++) {
			if (brick.pointY[i] > 19) {
				endGame();
				return;
			}
			heap[brick.pointY[i]][brick.pointX[i]] = true;
		}
		clearRows();
		newBrick();
	}

	/**
	 * Each full row vanishes and the rows above come down one; 100 points a row.
	 */
	public void clearRows() {
		int full = 0;
		for (int i = 19; i >= 0; i--) {
			int j = 0;
			while (j < 10 && heap[i][j])
				j++;
			if (j == 10) {
				full++;
				for (int k = i; k < 19; k++)
					heap[k] = heap[k + 1];
				heap[19] = new boolean[10];
			}
		}
		if (full > 0) {
			ChessSound.playEatFull();
			GlobalData.addScore(100 * full);
		}
	}

	/**
	 * The waiting brick enters at the top middle and a random one waits; a blocked entry ends the
	 * game.
	 */
	public void newBrick() {
		brick = next;
		next = randomBrick();
		brick.x = 3;
		brick.y = 20 - brick.getHeight();
		brick.makeState();
		if (brick.notMove(0, 0))
			endGame();
	}

	public BaseEntity randomBrick() {
		BaseEntity[] bricks = { new IBrick(), new OBrick(), new TBrick(), new LBrick(), new JBrick(), new ZLeftBrick(), new ZRightBrick() };
		BaseEntity brick = bricks[(int) (Math.random() * 7)];
		brick.makeState();
		return brick;
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		heap = new boolean[20][10];
		next = randomBrick();
		newBrick();
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(brick.x + 1, brick.y);
	}

	/**
	 * Rebuilds the grid from the heap and the brick, and the next brick in the 4x4 grid.
	 */
	public void changeData() {
		for (int i = 0; i < 20; i++) {
			for (int j = 0; j < 10; j++) {
				GlobalData.data[i][j] = heap[i][j] ? TypeCell.CELL : TypeCell.EMPTY;
				if (i < 4 && j < 4)
					GlobalData.next[i][j] = TypeCell.EMPTY;
			}
		}
		for (int i = 0; i < 4; i++)
			GlobalData.next[next.pointY[i]][next.pointX[i]] = TypeCell.CELL;
		brick.changeMap();
		die.changeMap();
		changeEnd();
	}
}
