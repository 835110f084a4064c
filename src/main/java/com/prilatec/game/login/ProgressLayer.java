/*
 * Draws a background bar at half height across the middle 80% of the width and a second bar over
 * it that starts at zero width. Each act widens that bar to the loading fraction, e.g. 0.5 of a
 * 384-unit background bar gives 192.
 */
package com.prilatec.game.login;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.prilatec.engine.assets.GameManagerTexture;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ManageContent;

/**
 * Loading bar that follows the managers left in ManageContent.texture.
 */
public class ProgressLayer extends BaseLayer {
	public Image bar;
	public float barWidth;
	public int total;

	public ProgressLayer(float w, float h) {
		super(w, h);
		Image bgBar = new Image(MyCaro.game.loadingTexture.bgBar);
		bgBar.setBounds(w * 0.1f, h * 0.5f, w * 0.8f, h * 0.03f);
		addActor(bgBar);
		bar = new Image(MyCaro.game.loadingTexture.bar);
		bar.setBounds(bgBar.getX(), bgBar.getY(), 0, bgBar.getHeight());
		addActor(bar);
		barWidth = bgBar.getWidth();
	}

	/**
	 * A finished manager leaves the list, so it counts as whole.
	 */
	public float getProgress() {
		// total keeps the largest list size seen, so the divisor stays fixed as managers leave: 4
		// at first, then 1 left at half done, gives (3 + 0.5) / 4 = 0.875.
		total = Math.max(total, ManageContent.texture.size());
		// No manager seen yet: the bar stays empty instead of dividing by zero.
		if (total == 0) {
			return 0;
		}
		float done = total - ManageContent.texture.size();
		for (GameManagerTexture texture : ManageContent.texture) {
			done += texture.manager.getProgress();
		}
		return done / total;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		bar.setWidth(barWidth * getProgress());
	}
}
