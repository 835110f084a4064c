package com.prilatec.game.login.type.sameGame;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

/**
 * Same: a shape falls a row a step onto the player's shape at the bottom middle; the big button
 * changes the player's shape. Meeting the same shape scores, a different one crashes.
 */
public class SameGame extends BaseGameLayer {
	// 3x3 shapes, an octal digit a row, top row first: ring, plus, X, T
	public static final int[] SHAPE = { 0757, 0272, 0525, 0722 };
	public Die die = new Die();
	// the player's shape; the falling shape and the row of its bottom
	public int shape, fall, y;
	public boolean hold;

	public SameGame(float w, float h) {
		super(w, h);
		frame = 0.5f;
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	public void actPlay(float delta) {
		boolean rotate = MyCaro.game.caroScreen.getLoginLayer().checkRotate();
		if (rotate && !hold) {
			shape = (shape + 1) % 4;
			ChessSound.playMove();
		}
		hold = rotate;
		if (step(delta) && --y == 3) {
			if (fall == shape) {
				GlobalData.addScore(10);
				ChessSound.playEatFull();
				newFall();
			} else {
				endGame();
			}
		}
	}

	public void newFall() {
		fall = (int) (Math.random() * 4);
		y = 17;
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		newFall();
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(4, 3);
	}

	/**
	 * Sets the cells of shape s with its bottom row at row.
	 */
	public void changeMap(int s, int row) {
		for (int i = 0; i < 9; i++) {
			if ((SHAPE[s] >> i & 1) == 1) {
				GlobalData.setCell(5 - i % 3, row + i / 3);
			}
		}
	}

	public void changeData() {
		LoginLayer.clear(GlobalData.data);
		changeMap(shape, 0);
		changeMap(fall, y);
		die.changeMap();
		changeEnd();
	}
}
