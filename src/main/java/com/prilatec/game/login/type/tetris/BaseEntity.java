package com.prilatec.game.login.type.tetris;

public abstract class BaseEntity {
	public int x, y, state, countPoint;

	public void addPoint(int x, int y) {
	}

	public boolean notMove(int dx, int dy) {
		return false;
	}

	public abstract void changeMap();

	public abstract void changeState();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract void makeState();
}
