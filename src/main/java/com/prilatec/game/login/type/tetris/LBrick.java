package com.prilatec.game.login.type.tetris;

/**
 * The L brick: three in a row and one beside an end; each state a quarter turn.
 */
public class LBrick extends BaseEntity {

	@Override
	public void changeState() {
		turn(4);
	}
	@Override
	public int getWidth() {
		return state % 2 == 1 ? 3 : 2;
	}
	@Override
	public int getHeight() {
		return state % 2 == 0 ? 3 : 2;
	}

	@Override
	public void makeState() {
		countPoint = 0;
		switch (state) {
		case 0:
			addPoint(x, y);
			addPoint(x, y + 1);
			addPoint(x, y + 2);
			addPoint(x + 1, y);
			break;
		case 1:
			addPoint(x, y);
			addPoint(x, y + 1);
			addPoint(x + 1, y + 1);
			addPoint(x + 2, y + 1);
			break;
		case 2:
			addPoint(x, y + 2);
			addPoint(x + 1, y);
			addPoint(x + 1, y + 1);
			addPoint(x + 1, y + 2);
			break;
		case 3:
			addPoint(x, y);
			addPoint(x + 1, y);
			addPoint(x + 2, y);
			addPoint(x + 2, y + 1);
			break;
		}
	}
}
