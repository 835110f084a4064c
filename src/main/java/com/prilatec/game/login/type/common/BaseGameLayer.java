package com.prilatec.game.login.type.common;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.common.PreferenceHandler;
import com.prilatec.game.common.UserData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.GameState;

/**
 * A game on the panel's grid. endGame counts the deaths in countEnd; after the third, actEnd runs
 * the game-over curtain that changeEnd draws, then the select screen comes back.
 */
public class BaseGameLayer extends BaseLayer {
	public float countTime;
	public int countEnd;
	public float frame = 1;
	public float countStep;
	public int rowEnd = -1;
	public float countRow;
	public float frameEnd = 0.05f;

	public BaseGameLayer(float w, float h) {
		super(w, h);
	}

	/**
	 * Each showing starts afresh, with no deaths.
	 */
	@Override
	public void setVisible() {
		super.setVisible();
		countEnd = 0;
		newGame();
	}

	/**
	 * The panel's buttons drive the game.
	 */
	@Override
	public void setInputListener() {
		Gdx.input.setInputProcessor(MyCaro.game.caroScreen.getLoginLayer());
	}

	public void newGame() {
		GlobalData.state = GameState.PLAY;
		countTime = 0;
		countStep = 0;
		rowEnd = -1;
	}

	public void endGame() {
		GlobalData.state = GameState.GAME_OVER;
		countEnd++;
		countTime = 0;
	}

	/**
	 * The curtain fills the grid a row at a time; a beaten high score is kept as it starts.
	 */
	public void actEnd(float delta) {
		if (rowEnd < 0) {
			rowEnd = 0;
			ChessSound.playGameOver();
			if (GlobalData.score > UserData.highscore[GlobalData.levelType]) {
				UserData.highscore[GlobalData.levelType] = GlobalData.score;
				PreferenceHandler.savePreference();
			}
		}
		countRow += delta;
		if (countRow >= frameEnd) {
			countRow = 0;
			rowEnd++;
			if (rowEnd == GlobalData.SIZE_HEIGHT + 1) {
				// On the next frame, once this game has rebuilt its grid for this one.
				MyCaro.game.call(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
						MyCaro.game.caroScreen.showLevelLayer();
					}
				}, 0);
			}
		}
	}

	public void changeEnd() {
		for (int i = 0; i < rowEnd && i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				GlobalData.data[i][j] = GlobalData.TypeCell.CELL;
			}
		}
	}

	/**
	 * True when a step is due; the step shortens as the speed rises, as the snake's does.
	 */
	public boolean step(float delta) {
		countStep += delta;
		if (countStep >= frame / ((GlobalData.speed / 3) + 1)) {
			countStep = 0;
			return true;
		}
		return false;
	}

	/**
	 * The act of the games beside snake: actPlay while playing; after a crash the crash animation,
	 * two seconds, then a new try, or the game over after the third death.
	 */
	public void actGame(float delta, Die die) {
		if (GlobalData.state == GameState.PLAY) {
			actPlay(delta);
		} else if (GlobalData.state == GameState.GAME_OVER) {
			die.act(delta);
			countTime += delta;
			if (countTime > 2) {
				if (countEnd < 3) {
					newGame();
				} else {
					actEnd(delta);
				}
			}
		}
		changeData();
	}

	public void actPlay(float delta) {
	}

	public void changeData() {
	}
}
