package com.prilatec.game.login.type.raceGame;

import com.prilatec.game.logic.GlobalData;

/**
 * A car, 3 wide and 4 tall, (x, y) its bottom-left cell: the player's and the rivals'.
 */
public class Car {
	// The rows from the bottom, a bit a column: wheels, body, axle, nose.
	static final int[] SHAPE = { 5, 2, 7, 2 };
	public int x, y;

	public void changeMap() {
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 3; j++) {
				if ((SHAPE[i] >> j & 1) == 1) {
					GlobalData.setCell(x + j, y + i);
				}
			}
		}
	}

	/**
	 * True when the two cars' boxes share a cell.
	 */
	public boolean overlap(Car car) {
		return Math.abs(car.x - x) < 3 && Math.abs(car.y - y) < 4;
	}
}
