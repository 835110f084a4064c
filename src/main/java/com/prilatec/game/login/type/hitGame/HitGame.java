package com.prilatec.game.login.type.hitGame;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.common.ReadData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

/**
 * Hit: a 3-cell paddle on row 0 sends a diagonal ball against the bricks of grid
 * GlobalData.level of level7.txt. Bricks stay through a crash; a cleared grid raises the level.
 */
public class HitGame extends BaseGameLayer {
	public Die die = new Die();
	public int[][] brick = new int[20][10];
	public int count;
	// paddle from column x to x + 2; ball at (bx, by) going (dx, dy)
	public int x, bx, by, dx, dy;
	public float countMove;

	public HitGame(float w, float h) {
		super(w, h);
		frame = 0.25f;
		ReadData.loadDataMap(7);
	}

	public void setVisible() {
		setBricks();
		super.setVisible();
	}

	/**
	 * A copy of the grid, so the map stays whole.
	 */
	public void setBricks() {
		count = 0;
		for (int i = 0; i < 20; i++) {
			for (int j = 0; j < 10; j++) {
				count += brick[i][j] = ReadData.map[7][GlobalData.level][i][j];
			}
		}
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	public void actPlay(float delta) {
		LoginLayer login = MyCaro.game.caroScreen.getLoginLayer();
		countMove += delta;
		if (countMove > 0.1f) {
			if (login.checkLeft() && x > 0) {
				x--;
				countMove = 0;
			}
			if (login.checkRight() && x < 7) {
				x++;
				countMove = 0;
			}
		}
		if (step(delta)) {
			// a brick above or below turns dy, one beside turns dx, one on the diagonal turns both
			if (hit(bx, by + dy)) {
				dy = -dy;
			} else if (hit(bx + dx, by)) {
				dx = -dx;
			} else if (hit(bx + dx, by + dy)) {
				dx = -dx;
				dy = -dy;
			}
			if (bx + dx < 0 || bx + dx > 9) {
				dx = -dx;
			}
			if (by + dy > 19) {
				dy = -dy;
			}
			// the paddle returns the ball that is over it or about to land on it
			if (by == 1 && dy < 0 && (onPaddle(bx) || onPaddle(bx + dx))) {
				dy = 1;
				ChessSound.playMove();
			}
			bx += dx;
			by += dy;
			hit(bx, by);
			if (count == 0) {
				if (GlobalData.level < 9) {
					GlobalData.level++;
				}
				login.updateLevel();
				setBricks();
				newGame();
			} else if (by == 0) {
				endGame();
			}
		}
	}

	public boolean onPaddle(int col) {
		return col >= x && col <= x + 2;
	}

	/**
	 * Removes and scores the brick at (col, row) if there is one.
	 */
	public boolean hit(int col, int row) {
		if (col < 0 || col > 9 || row > 19 || brick[row][col] == 0) {
			return false;
		}
		brick[row][col] = 0;
		count--;
		GlobalData.addScore(10);
		ChessSound.playFire();
		return true;
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		x = 3;
		bx = 4;
		by = 1;
		dx = 1;
		dy = 1;
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(bx, by);
	}

	public void changeData() {
		for (int i = 0; i < 20; i++) {
			for (int j = 0; j < 10; j++) {
				GlobalData.data[i][j] = brick[i][j] == 1 ? GlobalData.TypeCell.CELL : GlobalData.TypeCell.EMPTY;
			}
		}
		for (int i = 0; i < 3; i++) {
			GlobalData.setCell(x + i, 0);
		}
		GlobalData.setCell(bx, by);
		die.changeMap();
		changeEnd();
	}
}
