package com.prilatec.game.login.type.gunGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class GunGame extends BaseGameLayer {

	public GunGame(float w, float h) {
		super(w, h);
	}
}
