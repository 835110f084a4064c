package com.prilatec.engine.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.prilatec.engine.core.gameroom.GamePlayScreen;
import com.prilatec.engine.template.GameEffectButton;

/**
 * A stage that its screen acts and draws while it is visible.
 */
public class BaseLayer extends Stage {
	public boolean visible = false;
	public GamePlayScreen screen;

	public BaseLayer(float width, float height) {
		super(width, height, true);
	}

	public void setScreen(GamePlayScreen screen) {
		this.screen = screen;
	}

	/**
	 * Puts the layer on top of its screen and hands it the input.
	 */
	public void setVisible() {
		visible = true;
		screen.showLayer(this);
		setInputListener();
	}

	public void setInputListener() {
		Gdx.input.setInputProcessor(this);
	}

	public void hide() {
		visible = false;
		screen.hideLayer(this);
	}

	public GameEffectButton addEffectButton(TextureAtlas.AtlasRegion region, float scale) {
		GameEffectButton button = new GameEffectButton(region, scale);
		addActor(button);
		return button;
	}
}
