/*
 * Holds the main content atlas and a UI scale factor. The constructor derives scale from the
 * screen size and then calls create, which builds the resolution resolver and AssetManager.
 * loadTexture only queues the atlas, and assignTask takes it from the manager once loading is
 * done. assignTask passes the atlas to autoAssignAtlas and looks up backgroundTemp by its own
 * region path. scaleActor applies the stored scale to actor sizes.
 */
package com.prilatec.game.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.prilatec.engine.assets.GameManagerTexture;
import com.prilatec.game.MyCaro;

import java.util.List;

public class CaroTexture extends GameManagerTexture {
	public TextureAtlas.AtlasRegion bar;
	public TextureAtlas.AtlasRegion bgBorder;
	public TextureAtlas.AtlasRegion background_sc;
	public TextureAtlas.AtlasRegion bgGame;
	public TextureAtlas.AtlasRegion bgDialog;
	public TextureAtlas.AtlasRegion bgDark;
	public TextureAtlas.AtlasRegion backgroundTemp;
	public TextureAtlas.AtlasRegion bgButton;
	public TextureAtlas.AtlasRegion btnYellow;
	public TextureAtlas.AtlasRegion btnYellowSmall;
	public TextureAtlas.AtlasRegion btnYellowTiny;
	public TextureAtlas.AtlasRegion btnBack;
	public TextureAtlas.AtlasRegion btnOk;
	public TextureAtlas.AtlasRegion btnCancel;
	public TextureAtlas.AtlasRegion btnPlayBig;
	public TextureAtlas.AtlasRegion btnPlay;
	public TextureAtlas.AtlasRegion btnNext;
	
	public TextureAtlas.AtlasRegion bgBubble;
	public TextureAtlas.AtlasRegion lobbyTitle;
	public Skin skin;
	
	public TextureAtlas.AtlasRegion back;

	public TextureAtlas.AtlasRegion btnGame;
	public TextureAtlas.AtlasRegion btnLeaderboard;
	public TextureAtlas.AtlasRegion btnSound;
	public TextureAtlas.AtlasRegion btnSoundOn;
	public TextureAtlas.AtlasRegion btnSoundOff;
	public TextureAtlas.AtlasRegion brick;
	public TextureAtlas.AtlasRegion btnShare;
	public TextureAtlas.AtlasRegion btnHelp;
	public TextureAtlas.AtlasRegion btnRefesh;
	public TextureAtlas.AtlasRegion btnLock;
	public TextureAtlas.AtlasRegion cell;
	public TextureAtlas.AtlasRegion cell_empty;
	public TextureAtlas.AtlasRegion iconSmile;
	public TextureAtlas.AtlasRegion iconCry;
	public TextureAtlas.AtlasRegion iconCloud;
	public TextureAtlas.AtlasRegion iconBom;
	public TextureAtlas.AtlasRegion iconCircle;
	public TextureAtlas.AtlasRegion iconHand;
	public TextureAtlas.AtlasRegion iconRotate;	
	public TextureAtlas.AtlasRegion score;
	public TextureAtlas.AtlasRegion column;
	public TextureAtlas.AtlasRegion hiscore;
	public TextureAtlas.AtlasRegion btnLike;
	public TextureAtlas.AtlasRegion level;
	public TextureAtlas.AtlasRegion lines;
	public TextureAtlas.AtlasRegion speed;
	public TextureAtlas.AtlasRegion land;
	public TextureAtlas.AtlasRegion pause;
	public TextureAtlas.AtlasRegion music;
	public TextureAtlas.AtlasRegion icon;
	public TextureAtlas.AtlasRegion layerDark;
	public TextureAtlas.AtlasRegion btnFace;

	public List<TextureAtlas.AtlasRegion> bomb;
	
	private float scale = 1.0f;

	public CaroTexture() {
		super();
		float w, h;
		// w always takes the longer side and h the shorter, so portrait and landscape screens of
		// the same size get the same scale.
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

		// Three known screen sizes get fixed scales; other sizes fall through to the formulas
		// below.
		if (w == 320 && h == 240) {
			scale = 0.42f;
		} else if (w == 800 && h == 480) {
			scale = 1.0f;
		} else if (w == 480 && h == 320) {

			scale = 0.59f;
		} else {
			// For 1280x720: (1.6 + 1.5) / 2.2 ≈ 1.41.
			if (w >= 1000) {
				scale = (w / 800 + h / 480) / 2.2f;
			} else {
				// For 400x240 the sum is 640, below 800, so (1.25 + 1.0) / 2.3 ≈ 0.98.
				if (800 > w + h) {
					scale = (w / 320 + h / 240) / 2.3f;
				} else {
					// For 960x540 the sum is 1500, so (1.2 + 1.125) / 2.1 ≈ 1.11.
					scale = (w / 800 + h / 480) / 2.1f;
				}

			}
		}

		// create must run before loadTexture because it builds the manager that loadTexture queues
		// into.
		create();
	}

	@Override
	public void assignTask() {
		TextureAtlas atlas = manager.get(
				"caro/content/content.atlas", TextureAtlas.class);
		autoAssignAtlas(atlas);

		backgroundTemp = atlas.findRegion("jpg/backgroundTemp");
		
		
	}

	@Override
	public void loadTexture() {

		manager.load("caro/content/content.atlas",
				TextureAtlas.class);

	}

	public void create() {
		// There is a single 480x800 entry with folder "480800", so the resolver picks that variant
		// for every screen size.
		ResolutionFileResolver.Resolution[] resolutions = { new ResolutionFileResolver.Resolution(480, 800,
				"480800") };
		resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
				resolutions);
		manager = new AssetManager(resolver);

	}

	@Override
	public void unLoad() {
		// The atlas is unloaded only after assignment has set the base class's assigned flag.
		if(assigned){
			manager.unload("caro/content/content.atlas");
		}
	}

	@Override
	public void reloadTexture() {
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}
	/**
	 * Multiplies the actor's current size, so calling this twice on one actor applies the scale
	 * twice.
	 */
	public void scaleActor(Actor a){
		a.setWidth(a.getWidth()*scale);
		a.setHeight(a.getHeight()*scale);
	}
}
