package com.prilatec.game.login.type.emptyGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class EmptyGame extends BaseGameLayer {

	public EmptyGame(float w, float h) {
		super(w, h);
	}
}
