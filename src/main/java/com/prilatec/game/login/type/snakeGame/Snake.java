/*
 * Drives a snake on the shared 10-by-20 grid, with arrayPoint segment 0 as the head and x, y
 * tracking it. act steps it on a speed-based timer, lets held direction keys force extra steps,
 * and then checks for a crash. Every step goes through genAction, which either grows the snake via
 * checkEat or shifts the body with saveWay. changeMap paints the segments after SnakeGame has
 * cleared GlobalData.data.
 */
package com.prilatec.game.login.type.snakeGame;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.common.Log;
import com.prilatec.game.logic.Direct;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.LoginLayer;

import java.util.ArrayList;

public class Snake {
	public int x, y;
	public Direct state;
	public float countHead;

	public ArrayList<Point> arrayPoint = new ArrayList<Point>();

	public float frame = 1;
	public float frameHead = 0.1f;
	public int stateHead = 0;

	public boolean visible;
	public float countTime;
	public boolean firstPress = true;

	public Snake() {
		newGame();
	}

	public void newGame() {
		arrayPoint.clear();
		// Level 8 starts at y 13 instead of 15. The body trails toward larger y because SOUTH, the
		// start direction, lowers y.
		if (GlobalData.level != 8) {
			x = 0;
			y = 15;
		} else {
			x = 0;
			y = 13;
		}

		for (int i = 0; i < 3; i++) {
			Point point = new Point(x, y + i);
			arrayPoint.add(point);
		}
		state = Direct.SOUTH;
		visible = true;
	}

	public void act(float delta) {
		if (visible) {
			countTime += delta;
			// At speed 0 a step comes every second; at speed 3 the divisor is 2, so a step comes
			// every 0.5 s.
			if (countTime >= frame / ((GlobalData.speed / 3) + 1)) {
				countTime = 0;
				genAction();
			}
			countHead += delta;
			if (countHead >= frameHead) {
				countHead = 0;
				stateHead = 1 - stateHead;
			}

			checkAction(delta);
			checkEnd();
		}

	}

	private float countAction;

	/**
	 * If the next cell is the goal, checkEat grows the snake instead of moving it. Otherwise
	 * saveWay must run before segment 0 changes, or every segment would copy the new head. Both
	 * timers are reset, so a key-driven step also restarts the automatic countdown.
	 */
	private void genAction() {
		switch (state) {
		case NORTH:
			if (!checkEat(x, y + 1)) {
				saveWay();
				arrayPoint.get(0).y = y + 1;
				y += 1;
			}
			break;
		case SOUTH:
			if (!checkEat(x, y - 1)) {

				saveWay();
				arrayPoint.get(0).y = y - 1;
				y -= 1;
			}
			break;
		case RIGHT:
			if (!checkEat(x + 1, y)) {
				saveWay();
				arrayPoint.get(0).x = x + 1;
				x += 1;
			}
			break;
		case LEFT:
			if (!checkEat(x - 1, y)) {
				saveWay();
				arrayPoint.get(0).x = x - 1;
				x -= 1;
			}
			break;
		}
		countAction = 0;
		countTime = 0;
	}

	public void changeMap() {
		for (int i = 0; i < arrayPoint.size(); i++) {
			if (i == 0) {
				// The head blinks with stateHead and is drawn only inside the board, so a head
				// that has left the grid is never written out of range.
				if (x >= 0 && x <= 9 && y >= 0 && y <= 19 && stateHead == 1) {
					GlobalData.data[arrayPoint.get(i).y][arrayPoint.get(i).x] = GlobalData.TypeCell.CELL;
				}
			} else {
				GlobalData.data[arrayPoint.get(i).y][arrayPoint.get(i).x] = GlobalData.TypeCell.CELL;

			}

		}
	}

	public void checkAction(float delta) {
		LoginLayer layerLogin = MyCaro.game.caroScreen.getLoginLayer();
		// A held key first moves after more than 0.2 s and then repeats after more than 0.1 s;
		// releasing all keys rearms the longer delay. Left is checked first, so it wins when
		// several keys are held.
		if ((!layerLogin.checkLeft() && !layerLogin.checkRight() && !layerLogin.checkNorth() && !layerLogin.checkSouth())) {
			firstPress = true;
		}
		if (layerLogin.checkLeft()) {
			countAction += delta;
			if ((firstPress && countAction > 0.2f) || (!firstPress && countAction > 0.1f)) {
				firstPress = false;
				moveLeft();
				return;
			}
		}
		if (layerLogin.checkRight()) {
			countAction += delta;
			if ((firstPress && countAction > 0.2f) || (!firstPress && countAction > 0.1f)) {
				firstPress = false;
				moveRight();
				return;
			}
		}
		if (layerLogin.checkNorth()) {
			countAction += delta;
			if ((firstPress && countAction > 0.2f) || (!firstPress && countAction > 0.1f)) {
				firstPress = false;
				moveNorth();
				return;
			}
		}
		if (layerLogin.checkSouth()) {
			countAction += delta;
			if ((firstPress && countAction > 0.2f) || (!firstPress && countAction > 0.1f)) {
				firstPress = false;
				moveSouth();
				return;
			}
		}
	}

	public void saveWay() {
		for (int i = arrayPoint.size() - 1; i > 0; i--) {
			arrayPoint.get(i).x = arrayPoint.get(i - 1).x;
			arrayPoint.get(i).y = arrayPoint.get(i - 1).y;
		}
	}

	/**
	 * Reversing into the body is refused, while pressing the current direction forces an immediate
	 * step.
	 */
	public void moveLeft() {
		if (GlobalData.state == GlobalData.GameState.PLAY)
			if (state != Direct.RIGHT) {
				state = Direct.LEFT;
				genAction();
			}

	}

	public void moveRight() {
		if (GlobalData.state == GlobalData.GameState.PLAY)
			if (state != Direct.LEFT) {
				state = Direct.RIGHT;
				genAction();
			}

	}

	public void moveNorth() {
		if (GlobalData.state == GlobalData.GameState.PLAY)
			if (state != Direct.SOUTH) {
				state = Direct.NORTH;
				genAction();
			}

	}

	public void moveSouth() {
		if (GlobalData.state == GlobalData.GameState.PLAY)
			if (state != Direct.NORTH) {
				state = Direct.SOUTH;
				genAction();
			}

	}

	/**
	 * Eating puts the goal cell in front as the new head and leaves the tail in place, adding one
	 * segment. From three segments, the eleventh goal gives length 14. While the level is below 9,
	 * that raises the level and restarts the game.
	 */
	public boolean checkEat(int i, int j) {
		SnakeGame layer = MyCaro.game.caroScreen.getSnakeGameLayer();
		if (layer.goal.x == i && layer.goal.y == j) {
			Point pointHead = new Point(i, j);
			x = i;
			y = j;
			pointHead.x = x;
			pointHead.y = y;

			arrayPoint.add(0, pointHead);
			System.out.println("EAT ");
			ChessSound.playMoveGun();
			layer.genGoal();
			GlobalData.addScore(10);
			if (arrayPoint.size() > 13 && GlobalData.level < 9) {
				GlobalData.level++;
				MyCaro.game.caroScreen.getLoginLayer().updateLevel();
				layer.newGame();

			}
			return true;
		}
		return false;
	}

	public boolean checkInSnake(int x, int y) {
		for (int i = 0; i < arrayPoint.size(); i++) {
			if (arrayPoint.get(i).x == x && arrayPoint.get(i).y == y) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Leaving the 0-9 by 0-19 bounds ends the game. Inside them, meeting a segment from index 1 on
	 * or a wall of the current map also ends it.
	 */
	public void checkEnd() {
		if (GlobalData.state == GlobalData.GameState.PLAY)
			if (x >= 0 && x <= 9 && y >= 0 && y <= 19) {
				for (int i = 1; i < arrayPoint.size(); i++) {
					if (arrayPoint.get(i).x == x && arrayPoint.get(i).y == y) {
						Log.println("LDJL 1");
						MyCaro.game.caroScreen.getSnakeGameLayer().endGame();
						return;
					}
				}
				if (MyCaro.game.caroScreen.getSnakeGameLayer().checkInMap(x, y)) {
					Log.println("LDJL ");
					MyCaro.game.caroScreen.getSnakeGameLayer().endGame();
					return;
				}
			} else {
				Log.println("LDJL 2");
				MyCaro.game.caroScreen.getSnakeGameLayer().endGame();
			}

	}

}
