/*
 * Describes a Z-shaped four-cell piece with two orientations, anchored at (x, y). makeState lists
 * its cells as points, and changeMap writes the same cells into GlobalData, so the two case tables
 * must stay identical. changeState switches between the two orientations and rebuilds the points.
 */
package com.prilatec.game.login.type.tetris;

import com.prilatec.game.logic.GlobalData;

public class ZRightBrick extends BaseEntity {

	@Override
	public void changeMap() {
		switch (state) {
		case 0:
			GlobalData.setCell(x, y);
			GlobalData.setCell(x + 1, y);
			GlobalData.setCell(x + 1, y + 1);
			GlobalData.setCell(x + 2, y + 1);
			break;
		case 1:
			GlobalData.setCell(x + 1, y);
			GlobalData.setCell(x, y + 1);
			GlobalData.setCell(x + 1, y + 1);
			GlobalData.setCell(x, y + 2);
			break;
		}
	}
	@Override
	public void changeState() {
		int saveState = state;
		int saveX = x;
		int saveY = y;
		state++;
		if (state == 2)
			state = 0;
		// Keeps the new shape inside a 10-column board. For example, turning to state 0 at x = 8
		// gives 8 + 3 >= 10, so x becomes 7.
		if (x + getWidth() >= 10)
			x = 10 - getWidth();
		makeState();
		// Roll back the rotation if the new position collides
		if (notMove(0, 0)) {
			state = saveState;
			x = saveX;
			y = saveY;
			makeState();
		}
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
			addPoint(x, y);
			addPoint(x + 1, y);
			addPoint(x + 1, y + 1);
			addPoint(x + 2, y + 1);
			break;
		case 1:
			addPoint(x + 1, y);
			addPoint(x, y + 1);
			addPoint(x + 1, y + 1);
			addPoint(x, y + 2);
			break;
		}
	}
}
