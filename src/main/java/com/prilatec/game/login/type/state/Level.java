/*
 * Shows an animated preview for the selected level number 1 to 9 and opens the matching game. load
 * fetches that level's frames through ReadData and refreshes the login layer info. act cycles five
 * frames every 0.3 s and copies the current one into GlobalData.data. increaseLevel and
 * decreaseLevel wrap the number and reload, and showGame maps it to one game layer.
 */
package com.prilatec.game.login.type.state;

import com.badlogic.gdx.Gdx;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.MyCaro;
import com.prilatec.game.common.Log;
import com.prilatec.game.common.PreferenceHandler;
import com.prilatec.game.common.ReadData;
import com.prilatec.game.logic.GlobalData;

public class Level extends BaseLayer {
	public int[][] data;

	public float countTime = 0;
	public int state;
	public float frame = 0.3f;
	public int index = 0;
	public int level = 1;

	public Level(float w, float h) {
		super(w, h);
		load();
	}

	public void load() {
		// load data;
		ReadData.loadDataLevel(level);
		data = ReadData.level[level][0];
		state = 0;
		countTime = 0;
		MyCaro.game.caroScreen.getLoginLayer().updateInfo(level);
	}

	public void act(float delta) {
		super.act(delta);
		countTime += delta;
		// index runs 0 to 4, so ReadData.level[level] must hold five frames.
		if (countTime >= frame) {
			countTime = 0;
			index++;
			if (index == 5) {
				index = 0;
			}
			data = ReadData.level[level][index];
		}
		changeData();
	}

	public void changeData() {
		for (int i = 0; i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				GlobalData.data[i][j] = GlobalData.TypeCell.EMPTY;
			}
		}
		for (int i = 0; i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				if (data[i][j] == 1) {
					GlobalData.data[i][j] = GlobalData.TypeCell.CELL;
				}
			}
		}
	}

	public void setInputListener() {
		// Routes input to the login layer only when the game, screen and layer all exist.
		if (MyCaro.game != null) {
			if (MyCaro.game.caroScreen != null)
				if (MyCaro.game.caroScreen.getLoginLayer() != null) {
					Gdx.input.setInputProcessor(MyCaro.game.caroScreen.getLoginLayer());
				}
		}
	}

	public void increaseLevel() {
		level++;
		// Wraps past 9 back to 1; decreaseLevel likewise wraps 0 to 9.
		if (level > 9) {
			level = 1;
		}
		Log.println("LEVEL " + level);
		load();
	}

	public void decreaseLevel() {
		level--;
		if (level < 1)
			level = 9;
		load();
	}

	public void showGame() {
		switch (level) {
		case 1:
			MyCaro.game.caroScreen.showRaceGameLayer();
			break;
		case 2:
			MyCaro.game.caroScreen.showTetrisGameLayer();
			break;
		case 3:
			MyCaro.game.caroScreen.showGunGameLayer();
			break;
		case 4:
			MyCaro.game.caroScreen.showFullGameLayer();
			break;
		case 5:
			MyCaro.game.caroScreen.showEmptyGameLayer();
			break;
		case 6:
			MyCaro.game.caroScreen.showSnakeGameLayer();
			break;
		case 7:
			MyCaro.game.caroScreen.showHitGameLayer();
			break;
		case 8:
			MyCaro.game.caroScreen.showJumpGameLayer();
			break;
		case 9:
			MyCaro.game.caroScreen.showSameGameLayer();
			break;
		}

	}

	public void setVisible() {
		super.setVisible();
		// Becoming visible reloads the preview, saves preferences and clears the 4-by-4 next grid
		// so no leftover piece shows. Ads are hidden when the layer is 480 or less tall.
		load();
		PreferenceHandler.savePreference();
		MyCaro.game.caroScreen.getLoginLayer().updateLabelLevel();
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				GlobalData.next[i][j] = GlobalData.TypeCell.EMPTY;
			}
		}
		if (this.getHeight() <= 480)
			UtilityGettor.inst().showAds(false);
	}
}
