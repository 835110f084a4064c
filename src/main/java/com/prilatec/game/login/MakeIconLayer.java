package com.prilatec.game.login;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.game.MyCaro;

/**
 * Shows the icon art alone, filling the layer's width.
 */
public class MakeIconLayer extends BaseLayer {

	public MakeIconLayer(float w, float h) {
		super(w, h);
		Image icon = new Image(MyCaro.game.chessTexture.icon);
		icon.setBounds(0, (h - w) / 2, w, w);
		addActor(icon);
	}
}
