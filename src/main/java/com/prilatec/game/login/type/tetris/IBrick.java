package com.prilatec.game.login.type.tetris;

/**
 * The I brick: four in a row, lying (state 0) or standing (state 1).
 */
public class IBrick extends BaseEntity {

	@Override
	public void changeState() {
		turn(2);
	}
	@Override
	public int getWidth() {
		return state == 0 ? 4 : 1;
	}
	@Override
	public int getHeight() {
		return state == 1 ? 4 : 1;
	}

	@Override
	public void makeState() {
		countPoint = 0;
		switch (state) {
		case 0:
			addPoint(x, y);
			addPoint(x + 1, y);
			addPoint(x + 2, y);
			addPoint(x + 3, y);
			break;
		case 1:
			addPoint(x, y);
			addPoint(x, y + 1);
			addPoint(x, y + 2);
			addPoint(x, y + 3);
			break;
		}
	}
}
