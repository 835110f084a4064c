package com.prilatec.engine.core;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

/**
 * Game that knows its window size and advances a tween manager each frame, so call() can run a
 * callback later on the render thread.
 */
public abstract class BaseGame extends Game {
	public float width;
	public float height;
	public TweenManager tweenManager = new TweenManager();

	@Override
	public void create() {
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
	}

	/**
	 * Runs the callback once, ms milliseconds from now.
	 */
	public void call(TweenCallback callback, int ms) {
		Tween.call(callback).delay(ms / 1000f).start(tweenManager);
	}

	@Override
	public void render() {
		tweenManager.update(Gdx.graphics.getDeltaTime());
		super.render();
	}

	public abstract void quitGame();

	public abstract void handleException();
}
