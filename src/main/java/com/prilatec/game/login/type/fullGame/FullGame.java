package com.prilatec.game.login.type.fullGame;

import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.type.common.WallLayer;

/**
 * Game 4: a shot stays as a brick under the first brick of its column. A row made full vanishes
 * and scores 100; the bricks under it go up a row, so the wall shrinks.
 */
public class FullGame extends WallLayer {

	public FullGame(float w, float h) {
		super(w, h);
	}

	public boolean hit(Point shot) {
		if (!cell[shot.y][shot.x]) {
			return false;
		}
		int row = shot.y - 1;
		cell[row][shot.x] = true;
		for (boolean brick : cell[row]) {
			if (!brick) {
				return true;
			}
		}
		for (int i = row; i > 0; i--) {
			cell[i] = cell[i - 1];
		}
		cell[0] = new boolean[10];
		GlobalData.addScore(100);
		ChessSound.playEatFull();
		return true;
	}
}
