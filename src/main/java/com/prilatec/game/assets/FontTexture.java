/*
 * Loads two bitmap fonts through a resolution-aware AssetManager and scales them for the screen.
 * The constructor computes scale and builds a resolver with 240x320 and 480x800 folders.
 * loadTexture queues both .fnt files, and assignTask fetches them and applies scale. loadFont
 * builds a font directly, outside the manager.
 */
package com.prilatec.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.prilatec.engine.assets.GameManagerTexture;
import com.prilatec.game.MyCaro;

public class FontTexture extends GameManagerTexture {
	public BitmapFont nameFont;
	public BitmapFont digitalFont;

	public static FontTexture _instance;
	public float scale = 1;

	@Override
	public void assignTask() {
		nameFont = manager.get("font/nameFont.fnt",
				BitmapFont.class);
		digitalFont = manager.get("font/digital.fnt",
				BitmapFont.class);
		// scale comes from the constructor, so fonts fetched here already carry the
		// screen-dependent size.
		nameFont.setScale(scale);
		digitalFont.setScale(scale);

	}

	@Override
	public void loadTexture() {

		manager.load("font/nameFont.fnt", BitmapFont.class);
		manager.load("font/digital.fnt", BitmapFont.class);
	}

	@Override
	public void unLoad() {
	}

	@Override
	public void reloadTexture() {

	}

	public FontTexture() {
		super();
		float w, h;
		if (MyCaro.game.width > MyCaro.game.height) {
			w = MyCaro.game.width;
		} else {
			w = MyCaro.game.height;
		}
		if (MyCaro.game.width > MyCaro.game.height) {
			h = MyCaro.game.height;
		} else {
			h = MyCaro.game.width;
		}
		// Unlike CaroTexture, all three known sizes keep scale 1.
		if ((w == 320 && h == 240) || (w == 800 && h == 480)) { // khong thay doi kich thuoc
			scale = 1;
		} else if (w == 480 && h == 320) {
			scale = 1;
		} else {
			if (w >= 1000) {
				scale = (w / 800 + h / 480) / 2.2f;
			} else {
				if (800 > w + h) {
					scale = (w / 320 + h / 240) / 2.3f;
				} else {
					// The divisor is 2.3 here rather than CaroTexture's 2.1, so 960x540 gives
					// 2.325 / 2.3 ≈ 1.01.
					scale = (w / 800 + h / 480) / 2.3f;
				}
			}
		}

		resolutions = new ResolutionFileResolver.Resolution[] {
				new ResolutionFileResolver.Resolution(320, 240, "240320"),
				new ResolutionFileResolver.Resolution(480, 800, "480800") };
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
				resolutions);
		manager = new AssetManager(resolver);
	}
	
	/**
	 * The font is created outside the AssetManager, so the manager's unload does not release it.
	 */
	public BitmapFont loadFont(String path){
		FileHandle file = resolver.resolve(path);
		return new BitmapFont(file, false);
	}
	public void resignFont(){
		
	}
}
