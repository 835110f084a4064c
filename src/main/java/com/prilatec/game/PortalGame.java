/*
 * Bootstraps the game and moves it from loading to the first playable layer. create loads sounds,
 * preferences and the loading texture, shows the progress layer, then starts ManageContent's
 * asynchronous loading. Each render call pumps ManageContent.updateContent until every asset group
 * is assigned. The finish callback then runs setNextStep, which swaps in the splash or snake layer
 * depending on typeGame. The class also forwards pause, resume and back press to the login layer,
 * and shares screenshots by writing numbered PNG files.
 */
package com.prilatec.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.ScreenUtils;
import com.prilatec.engine.core.BaseGame;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.assets.CaroTexture;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.assets.FontTexture;
import com.prilatec.game.assets.LoadingTexture;
import com.prilatec.game.assets.ManageContent;
import com.prilatec.game.assets.ParticleTexture;
import com.prilatec.game.common.Localization;
import com.prilatec.game.common.PreferenceHandler;
import com.prilatec.game.name.UpdateVersion;

import java.nio.ByteBuffer;

public class PortalGame extends BaseGame {
	private String tag = "Caro Game";

	public CaroScreen caroScreen;
	public CaroTexture chessTexture;
	public LoadingTexture loadingTexture;
	public FontTexture fontTexture;
	public ParticleTexture particleTexture;

	public boolean canPlayGame = true;
	public boolean playNow = false;
	public boolean networkOk = false;

	public String lastScreen;
	public final int LOGIN = 0;
	public final int WAIT = 1;
	public final int GAME_MENU = 2;
	public int nextStep;
	public boolean loadingGame = true;
	public boolean loadingContent = true;

	public boolean canPlayProgress = false;

	/**
	 * Game variant; 1 shows the splash layer, others start the snake game layer.
	 */
	public int typeGame = 1;

	@Override
	public void create() {
		super.create();
		Tween.setWaypointsLimit(10);
		Tween.setCombinedAttributesLimit(5);
		ChessSound.load();
		PreferenceHandler.loadPreference();
		UpdateVersion.getVersion();
		nextStep = WAIT;
		nextStep = LOGIN;

		caroScreen = new CaroScreen(width, height);
		setScreen(caroScreen);

		// If the loading texture fails, a restart dialog is shown and create returns before
		// content loading starts, so loadingContent stays true and setNextStep never advances.
		try {
			loadingTexture = new LoadingTexture();
			loadingTexture.loadAll();
		} catch (Exception e) {
			handleErrorInLoadTexture();
			return;
		}
		caroScreen.showProgressLayer();

		// The callback is fired from ManageContent.updateContent, which render calls each frame,
		// once all queued asset groups have been assigned.
		ManageContent.loadContentGame(new ManageContent.IOnFinishLoadContent() {

			@Override
			public void onFinish() {
				loadingContent = false;
				nextStep = LOGIN;
				setNextStep();
			}
		});

	}

	public void setNextStep() {
		// Calls made before content loading finishes do nothing, so the layer switch happens only
		// after the finish callback clears the flag.
		if (!loadingContent) {
			// The switch is handed to the engine's call helper with a delay of 1300 instead of
			// running immediately.
			call(new TweenCallback() {
				@Override
				public void onEvent(int type, BaseTween<?> source) {
					// Clearing all layers first removes the progress layer shown during loading
					// before the next layer is added.
					caroScreen.removeAllLayer();

					if (typeGame == 1) {
						caroScreen.showSplashLayer();
					} else {
						caroScreen.initGameFake();
						caroScreen.showSnakeGameLayer();
					}

					loadingGame = false;
				}
			}, 1300);
		}

	}

	public boolean finishResume = true;

	@Override
	public void pause() {
		Gdx.app.log(tag, "ON PAUSE");
		// Pause can arrive before create has built the screen, or while no login layer exists, so
		// both are checked.
		if (caroScreen != null && caroScreen.getLoginLayer() != null) {
			caroScreen.getLoginLayer().onPause();
		}

	}

	@Override
	public void resume() {
		// A failing base resume prints the trace and ends the activity, but execution continues so
		// the login layer still gets onResume.
		try {
			super.resume();
		} catch (Exception e) {
			e.printStackTrace();
			UtilityGettor.inst().endActivity();
		}

		if (caroScreen != null && caroScreen.getLoginLayer() != null) {
			MyCaro.game.caroScreen.getLoginLayer().onResume();
		}
		finishResume = true;
		Gdx.app.log(tag, "ON RESUME");
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void quitGame() {

	}

	@Override
	public void handleException() {

	}

	@Override
	public void dispose() {

	}

	public void handleErrorInLoadTexture() {
		UtilityGettor.inst().showStringDialog(Localization.getString("NOTE"),
				Localization.getString("RESTART"));
	}

	@Override
	public void render() {
		super.render();
		ManageContent.updateContent();
	}

	Boolean tmpSound = null;

	/**
	 * Back press goes to the login layer only while it exists and is visible, and otherwise ends
	 * the activity. Nothing happens while caroScreen is null.
	 */
	public void onBackPress() {
		if (MyCaro.game.caroScreen != null) {
			if (MyCaro.game.caroScreen.getLoginLayer() != null
					&& MyCaro.game.caroScreen.getLoginLayer().visible) {
				MyCaro.game.caroScreen.getLoginLayer().onBackPress();
			} else {
				UtilityGettor.inst().endActivity();
			}

		}
	}

	public void share(String detail) {
		try {
			FileHandle fileHandle = null;

			// Without external storage fileHandle stays null, so the child call below throws and
			// the outer catch ends share without output.
			if (Gdx.files.isExternalStorageAvailable()) {
				fileHandle = Gdx.files.external("SunnySmiles");

				fileHandle.file().mkdirs();

				// If the folder could not be created, the file goes to the external storage root
				// instead.
				if (!fileHandle.file().isDirectory()) {
					fileHandle = Gdx.files.external("");
				}
			}
			// Probes 0.png, 1.png and so on for the first unused name; with 0.png and 1.png
			// present, the screenshot is written as 2.png.
			int i = 0;
			while (true) {
				String fileName = i + ".png";

				FileHandle file = fileHandle.child(fileName);

				if (!file.exists()) {
					Pixmap pixmap = MyCaro.game.getScreenshot(0, 0, Gdx.graphics.getWidth(),
							Gdx.graphics.getHeight(), true);
					PixmapIO.writePNG(file, pixmap);
					pixmap.dispose();
					UtilityGettor.inst().sharePng(file, detail);
					return;
				}
				i++;
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Reads the framebuffer, whose rows come bottom-up, and with yDown reverses row order in
	 * place; returns null if anything fails.
	 */
	public Pixmap getScreenshot(int x, int y, int w, int h, boolean yDown) {
		Pixmap pixmap;
		try {
			pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);

			ByteBuffer pixels = null;
			byte[] lines = null;
			int numBytes = 0;
			if (yDown) {

				pixels = pixmap.getPixels();

				// The temporary array holds the whole image at 4 bytes per pixel, and numBytes is
				// then reused as the row stride w*4.
				numBytes = w * h * 4;
				lines = new byte[numBytes];

				numBytes = w * 4;

				// Flip Y.
				for (int i = 0; i < h; ++i) {
					// With h = 3, destination row 0 takes source row 2, row 1 stays, and row 2
					// takes source row 0.
					pixels.position((h - i - 1) * numBytes);
					pixels.get(lines, i * numBytes, numBytes);
				}

				// clear resets position to 0 and limit to capacity so put overwrites the buffer
				// from its start.
				pixels.clear();
				pixels.put(lines);
			}
			return pixmap;
		} catch (Exception e) {
			pixmap = null;
		}

		return pixmap;
	}

}
