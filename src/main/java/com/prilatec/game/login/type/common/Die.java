package com.prilatec.game.login.type.common;

import com.prilatec.game.logic.GlobalData;

/**
 * The crash animation: a burst around the crash cell that blinks between an X and a plus.
 */
public class Die {
	public int x, y;
	public boolean visible;
	public float frame = 0.15f;
	public float countTime;
	public int state;

	public void act(float delta) {
		if (visible) {
			countTime += delta;
			if (countTime >= frame) {
				countTime = 0;
				state = 1 - state;
			}
		}
	}

	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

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
