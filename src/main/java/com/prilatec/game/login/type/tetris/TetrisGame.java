package com.prilatec.game.login.type.tetris;

import com.prilatec.game.login.type.common.BaseGameLayer;

public class TetrisGame extends BaseGameLayer {

	public TetrisGame(float w, float h) {
		super(w, h);
	}
}
