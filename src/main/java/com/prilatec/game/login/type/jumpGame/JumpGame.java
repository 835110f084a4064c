package com.prilatec.game.login.type.jumpGame;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class JumpGame extends BaseGameLayer {

	public JumpGame(float w, float h) {
		super(w, h);
	}
}
