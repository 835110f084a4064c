/*
 * Loads the fire and bom particle effects through a resolution-aware AssetManager. The constructor
 * builds the resolver and manager, loadTexture queues both .p files, and assignTask fetches them
 * once the manager has finished.
 */
package com.prilatec.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.prilatec.engine.assets.GameManagerTexture;

public class ParticleTexture extends GameManagerTexture {
	public ParticleEffect fire;
	public ParticleEffect bom;
	public static final String tag = "Particle Texture";

	public ParticleTexture() {
		create();
	}

	public void create() {
		// The resolver chooses between the 480x800 and 768x1024 folders to fit the screen.
		ResolutionFileResolver.Resolution[] resolutions = {
				new ResolutionFileResolver.Resolution(480, 800, "480800"),
				new ResolutionFileResolver.Resolution(768, 1024, "7681024") };
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
				resolutions);
		manager = new AssetManager(resolver);
	}

	@Override
	public void assignTask() {

		fire = this.manager
				.get("particle/fire.p",
						ParticleEffect.class);
		bom = this.manager.get("particle/bom.p",
				ParticleEffect.class);	
		// Sets the base class's assigned flag for this group once both effects are fetched.
		assigned = true;
		Gdx.app.log(tag, "DA FINISH ");
	}

	@Override
	public void unLoad() {
	}

	@Override
	public void reloadTexture() {
	}

	@Override
	public void loadTexture() {
		this.manager.load("particle/fire.p", ParticleEffect.class);
		this.manager.load("particle/bom.p", ParticleEffect.class);
	}
}
