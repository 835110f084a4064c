package com.prilatec.game.login.type.tetris;

/**
 * The O brick: a 2x2 square, the same at every turn, so turning does nothing.
 */
public class OBrick extends BaseEntity {

	@Override
	public void changeState() {
	}
	@Override
	public int getWidth() {
		return 2;
	}
	@Override
	public int getHeight() {
		return 2;
	}

	@Override
	public void makeState() {
		countPoint = 0;
		addPoint(x, y);
		addPoint(x + 1, y);
		addPoint(x, y + 1);
		addPoint(x + 1, y + 1);
	}
}
