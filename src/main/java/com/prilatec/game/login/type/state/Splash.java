/*
 * Plays a start-up animation that copies the splash pattern, then fills the grid one cell every
 * 0.01 s in rings spiralling inward, restarting from the pattern after the fifth ring. act draws
 * each step into its own data, and changeData copies that into GlobalData.data.
 */
package com.prilatec.game.login.type.state;

import com.badlogic.gdx.Gdx;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.common.ReadData;
import com.prilatec.game.logic.GlobalData;

public class Splash extends BaseLayer {
	public int[][] data;
	public int countBottom;
	public int countTop;
	public int countRight;
	public int countLeft;

	public float countTime = 0;
	public int state;
	public float frame = 0.01f;
	public int index = 0;

	public Splash(float w, float h) {
		super(w, h);
		data = new int[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		load();
	}

	public void load() {
		ReadData.load(ReadData.SPLASH);
		for (int i = 0; i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				data[i][j] = ReadData.splash[i][j];
			}
		}
		countLeft = 0;
		countRight = 0;
		countBottom = 0;
		countTop = 0;
		state = 0;
		index = 0;
	}

	public void act(float delta) {
		super.act(delta);
		countTime += delta;
		if (countTime >= frame) {
			// The four states fill the last row rightward, the right column toward row 0, row 0
			// leftward and the left column back down, with the count fields narrowing each ring.
			// In the first ring this gives row 19 columns 0-9, column 9 rows 19-1, row 0 columns
			// 9-0 and column 0 rows 1-18. The hard-coded 19 and 9 need a grid of at least 20 rows
			// by 10 columns.
			switch (state) {
			case 0:
				data[19 - countTop][index + countLeft] = 1;
				index++;
				if (index == 10 - countLeft - countRight) {
					index = 0;
					state = 1;
					countTop++;
				}
				break;
			case 1:
				data[20 - countTop - index][9 - countRight] = 1;
				index++;
				if (index == 20 - countBottom - countTop) {
					index = 0;
					state = 2;
					countRight++;
				}
				break;
			case 2:
				data[countBottom][10 - countRight - index] = 1;
				index++;
				if (index == 10 - countLeft - countRight + 1) {
					index = 0;
					state = 3;
					countBottom++;
				}
				break;
			case 3:
				data[countBottom + index][countLeft] = 1;
				index++;
				if (index == 20 - countBottom - countTop) {
					// countLeft counts finished rings; when the ring with countLeft 4 ends, load
					// resets the pattern and all counters.
					if (countLeft < 4) {
						index = 0;
						state = 0;
						countLeft++;
						break;
					} else {
						load();
					}
				}
				break;
			}
			countTime = 0;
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
		if (MyCaro.game != null) {
			if (MyCaro.game.caroScreen != null)
				if (MyCaro.game.caroScreen.getLoginLayer() != null) {
					Gdx.input.setInputProcessor(MyCaro.game.caroScreen.getLoginLayer());
				}
		}
	}

	public void setVisible() {
		super.setVisible();
		ChessSound.playStartApp();
	}

}
