package com.prilatec.game.login.type.common;

import com.prilatec.game.logic.GlobalData;

/**
 * Full and Empty: a wall of random rows with holes stands at the top and comes down a row every 60
 * steps, a new random row entering above. The wall reaching row 1, the gun's top, crashes it.
 * cell[row][column], row 0 at the bottom.
 */
public class WallLayer extends GunLayer {
	public boolean[][] cell;

	public WallLayer(float w, float h) {
		super(w, h);
	}

	public void newGame() {
		super.newGame();
		cell = new boolean[20][10];
		for (int i = 0; i < 5; i++) {
			down();
		}
	}

	/**
	 * A new row has at least one hole.
	 */
	public void down() {
		for (int i = 0; i < 19; i++) {
			cell[i] = cell[i + 1];
		}
		cell[19] = new boolean[10];
		for (int j = 0; j < 10; j++) {
			cell[19][j] = Math.random() < 0.7;
		}
		cell[19][(int) (Math.random() * 10)] = false;
	}

	public void actStep() {
		if (steps % 60 == 0) {
			down();
		}
		for (boolean brick : cell[1]) {
			if (brick) {
				endGame();
				return;
			}
		}
	}

	public void changeMap() {
		for (int i = 0; i < 20; i++) {
			for (int j = 0; j < 10; j++) {
				if (cell[i][j]) {
					GlobalData.setCell(j, i);
				}
			}
		}
	}
}
