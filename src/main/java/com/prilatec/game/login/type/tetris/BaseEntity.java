package com.prilatec.game.login.type.tetris;

import com.prilatec.game.logic.GlobalData;

/**
 * A brick at (x, y), its bottom left corner, turned to state; makeState puts its four cells in
 * pointX/pointY through addPoint.
 */
public abstract class BaseEntity {
	public int x, y, state, countPoint;
	public int[] pointX = new int[4], pointY = new int[4];

	public void addPoint(int x, int y) {
		pointX[countPoint] = x;
		pointY[countPoint++] = y;
	}

	/**
	 * True when a cell moved by (dx, dy) would leave the board or land on the heap; above the top
	 * row is free, so a brick can turn as it enters.
	 */
	public boolean notMove(int dx, int dy) {
		for (int i = 0; i < countPoint; i++) {
			int px = pointX[i] + dx, py = pointY[i] + dy;
			if (px < 0 || px > 9 || py < 0 || py < 20 && TetrisGame.heap[py][px])
				return true;
		}
		return false;
	}

	public void changeMap() {
		for (int i = 0; i < countPoint; i++)
			GlobalData.setCell(pointX[i], pointY[i]);
	}

	/**
	 * Turns to the next of count states, kept on the board; a turn that collides is undone.
	 */
	public void turn(int count) {
		int saveState = state;
		int saveX = x;
		state = (state + 1) % count;
		if (x + getWidth() >= 10)
			x = 10 - getWidth();
		makeState();
		if (notMove(0, 0)) {
			state = saveState;
			x = saveX;
			makeState();
		}
	}

	public abstract void changeState();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract void makeState();
}
