package com.prilatec.game.login.type.fullGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class FullGame extends BaseGameLayer {

	public FullGame(float w, float h) {
		super(w, h);
	}
}
