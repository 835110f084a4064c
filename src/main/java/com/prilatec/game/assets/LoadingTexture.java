/*
 * Loads one atlas and hands its regions by name to bar and bgBar through autoAssignAtlas, so the
 * progress layer can draw them.
 */
package com.prilatec.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.prilatec.engine.assets.GameManagerTexture;

/**
 * The art of the progress layer, loaded at once, before the rest of the content.
 */
public class LoadingTexture extends GameManagerTexture {
	public TextureAtlas.AtlasRegion bar;
	public TextureAtlas.AtlasRegion bgBar;

	public LoadingTexture() {
		manager = new AssetManager();
	}

	/**
	 * finishLoading blocks until the atlas is in, so assignContent can fetch it right away and
	 * sets assigned.
	 */
	public void loadAll() {
		loadTexture();
		manager.finishLoading();
		assignContent();
	}

	@Override
	public void assignTask() {
		autoAssignAtlas(manager.get("caro/loading/loading.atlas", TextureAtlas.class));
	}

	@Override
	public void loadTexture() {
		manager.load("caro/loading/loading.atlas", TextureAtlas.class);
	}

	@Override
	public void unLoad() {
	}

	@Override
	public void reloadTexture() {
	}
}
