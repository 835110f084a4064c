package com.prilatec.game.login.type.sameGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class SameGame extends BaseGameLayer {

	public SameGame(float w, float h) {
		super(w, h);
	}
}
