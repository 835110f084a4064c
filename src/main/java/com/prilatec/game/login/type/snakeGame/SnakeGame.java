/*
 * Runs the snake mode: each act in PLAY advances the blinking goal and the snake, then rebuilds
 * GlobalData.data from the level's wall map plus the goal, snake and death overlays. Snake calls
 * back into this layer for eating (genGoal, newGame), for crash checks (checkInMap) and for
 * endGame. endGame hides the snake and shows the death effect at its head.
 */
package com.prilatec.game.login.type.snakeGame;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.common.ReadData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

public class SnakeGame extends BaseGameLayer {

	public Goal goal;
	public Snake snake;
	public Die die;

	int numBrick;
	int last = 0;

	public SnakeGame(float w, float h) {
		super(w, h);
		GlobalData.state = GlobalData.GameState.PLAY;
		goal = new Goal();
		goal.x = 5;
		goal.y = 10;
		snake = new Snake();
		die = new Die();
		die.visible = false;
		ReadData.loadDataMap(GlobalData.levelType);
	}

	public void act(float delta) {
		super.act(delta);
		if (GlobalData.state != GlobalData.GameState.PAUSE) {
			if (GlobalData.state == GlobalData.GameState.PLAY) {
				goal.act(delta);
				snake.act(delta);
				changeData();
			} else {
				goal.act(delta);
				snake.act(delta);
				die.act(delta);
				countTime += delta;
				if (countTime > 2) {
					if (MyCaro.game.typeGame == 1) {
						if (countEnd < 3)
							newGame();
						else {
							actEnd(delta);
						}
					} else {
						newGame();
					}
				}
				changeData();
			}
		}
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		snake.visible = false;
		ChessSound.playDie();
		die.setPos(snake.x, snake.y);
	}

	public void changeData() {
		// Clearing the whole grid first removes last frame's positions, since the overlays only
		// ever set cells.
		for (int i = 0; i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				GlobalData.data[i][j] = GlobalData.TypeCell.EMPTY;
			}
		}
		for (int i = 0; i < GlobalData.SIZE_HEIGHT; i++) {
			for (int j = 0; j < GlobalData.SIZE_WIDTH; j++) {
				if (ReadData.map[GlobalData.levelType][GlobalData.level][i][j] == 1) {
					GlobalData.data[i][j] = GlobalData.TypeCell.CELL;
				}
			}
		}

		goal.changeMap();
		snake.changeMap();
		die.changeMap();
		changeEnd();
	}

	public void genGoal() {
		int i, j;
		// Draws random cells until one lies outside both the snake and the walls, with no retry
		// limit. i is the column and j the row, matching map[..][y][x].
		while (true) {
			System.out.println("GEN GOAL ");
			i = (int) (Math.random() * GlobalData.SIZE_WIDTH);
			j = (int) (Math.random() * GlobalData.SIZE_HEIGHT);
			if (!snake.checkInSnake(i, j) && !checkInMap(i, j)) {
				break;
			}
		}
		goal.x = i;
		goal.y = j;
	}

	public void newGame() {
		super.newGame();
		genGoal();
		snake.newGame();
		die.visible = false;
		snake.visible = true;
	}

	public boolean checkInMap(int x, int y) {
		if (ReadData.map[GlobalData.levelType][GlobalData.level][y][x] == 1) {
			return true;
		}
		return false;
	}

}
