package com.prilatec.game.login.type.hitGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class HitGame extends BaseGameLayer {

	public HitGame(float w, float h) {
		super(w, h);
	}
}
