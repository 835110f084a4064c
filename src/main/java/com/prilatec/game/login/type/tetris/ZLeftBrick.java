/*
 * Lays out the S-shaped brick in two states, lying and standing, with changeState flipping between
 * them through turn.
 */
package com.prilatec.game.login.type.tetris;

/**
 * The mirror of ZRightBrick: only two orientations.
 */
public class ZLeftBrick extends BaseEntity {

	@Override
	public void changeState() {
		turn(2);
	}
	@Override
	public int getWidth() {
		return state == 0 ? 3 : 2;
	}
	@Override
	public int getHeight() {
		return state == 1 ? 3 : 2;
	}

	@Override
	public void makeState() {
		countPoint = 0;
		switch (state) {
		case 0:
			// Lying: the bottom pair is shifted right and the top pair left, so it is 3 wide.
			addPoint(x + 1, y);
			addPoint(x + 2, y);
			addPoint(x, y + 1);
			addPoint(x + 1, y + 1);
			break;
		case 1:
			addPoint(x, y);
			addPoint(x, y + 1);
			addPoint(x + 1, y + 1);
			addPoint(x + 1, y + 2);
			break;
		}
	}
}
