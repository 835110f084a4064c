package com.prilatec.game.login.type.raceGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class RaceGame extends BaseGameLayer {

	public RaceGame(float w, float h) {
		super(w, h);
	}
}
