/*
 * Food cell whose state flips between 0 and 1 every 0.05 s of visible act time; changeMap paints
 * it into GlobalData.data only in state 1, so it blinks.
 */
package com.prilatec.game.login.type.snakeGame;

import com.prilatec.game.logic.GlobalData;

public class Goal {
	public int x, y;

	public float frame = 0.05f;
	public float countTime;
	public int state;

	public boolean visible = true;

	public Goal() {
		state = 0;
	}

	public void act(float delta) {
		if (visible) {
			countTime += delta;

			if (countTime >= frame) {
				countTime = 0;
				state = 1 - state;
			}
		}
	}

	public void changeMap() {
		if (state != 0) {
			GlobalData.data[y][x] = GlobalData.TypeCell.CELL;
		}
	}
}
