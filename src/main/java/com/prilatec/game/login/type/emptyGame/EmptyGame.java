package com.prilatec.game.login.type.emptyGame;

import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.type.common.WallLayer;

/**
 * Game 5: a shot knocks out the first brick it hits and scores 10.
 */
public class EmptyGame extends WallLayer {

	public EmptyGame(float w, float h) {
		super(w, h);
	}

	public boolean hit(Point shot) {
		if (!cell[shot.y][shot.x]) {
			return false;
		}
		cell[shot.y][shot.x] = false;
		GlobalData.addScore(10);
		return true;
	}
}
