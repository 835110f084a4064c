package com.prilatec.engine.core.gameroom;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.prilatec.engine.core.BaseLayer;

import java.util.ArrayList;

/**
 * Holds the shown layers, bottom first, and each frame acts and draws those that are visible.
 */
public abstract class GamePlayScreen implements Screen {
	public float width;
	public float height;
	public ArrayList<BaseLayer> layers = new ArrayList<BaseLayer>();

	public GamePlayScreen(float width, float height) {
		this.width = width;
		this.height = height;
		setAssetNeed();
		onInit();
	}

	protected abstract void setAssetNeed();

	public abstract void onInit();

	public abstract void onBackPress();

	public void showLayer(BaseLayer layer) {
		layers.remove(layer);
		layers.add(layer);
	}

	/**
	 * The top layer left takes the input back.
	 */
	public void hideLayer(BaseLayer layer) {
		layers.remove(layer);
		if (!layers.isEmpty()) {
			layers.get(layers.size() - 1).setInputListener();
		}
	}

	public void removeAllLayer() {
		for (BaseLayer layer : layers) {
			layer.visible = false;
		}
		layers.clear();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// A copy, since a layer may show or hide layers while it acts.
		for (BaseLayer layer : new ArrayList<BaseLayer>(layers)) {
			if (layer.visible) {
				layer.act(delta);
				layer.draw();
			}
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
