package com.prilatec.engine.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.lang.reflect.Field;

/**
 * One asset manager and the fields that its loaded assets are handed to.
 */
public abstract class GameManagerTexture {
	public AssetManager manager;
	public ResolutionFileResolver resolver;
	public ResolutionFileResolver.Resolution[] resolutions;
	public boolean assigned = false;

	public abstract void assignTask();

	public abstract void loadTexture();

	public abstract void unLoad();

	public abstract void reloadTexture();

	/**
	 * Called once the manager has finished loading.
	 */
	public void assignContent() {
		assignTask();
		assigned = true;
	}

	/**
	 * Each public AtlasRegion field takes the region of its own name, or null where the atlas has
	 * none.
	 */
	public void autoAssignAtlas(TextureAtlas atlas) {
		for (Field field : getClass().getFields()) {
			if (field.getType() == TextureAtlas.AtlasRegion.class) {
				try {
					field.set(this, atlas.findRegion(field.getName()));
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
