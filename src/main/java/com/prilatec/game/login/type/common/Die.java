package com.prilatec.game.login.type.common;

import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.type.snakeGame.Goal;

/**
 * The crash animation: a burst around the crash cell that blinks, on the goal's timer, between an
 * X and a plus.
 */
public class Die extends Goal {

	public Die() {
		frame = 0.15f;
		visible = false;
	}

	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void changeMap() {
		if (visible) {
			for (int i = -1; i <= 1; i++) {
				for (int j = -1; j <= 1; j++) {
					if ((i + j + 2) % 2 == state) {
						GlobalData.setCell(x + i, y + j);
					}
				}
			}
		}
	}
}
