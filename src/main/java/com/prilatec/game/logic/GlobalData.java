/*
 * Holds the shared game state for a board of 10 columns by 20 rows: cell contents, play state,
 * score, speed and level type. init must run before addScore, because addScore reads the
 * levelScore thresholds that init builds. addScore raises the score, refreshes the score and speed
 * display on MyCaro.game's screen, and steps speed up when a threshold is reached. standartNum
 * formats scores for display.
 */
package com.prilatec.game.logic;

import com.prilatec.game.MyCaro;

public class GlobalData {

	public static final int SIZE_WIDTH = 10;
	public static final int SIZE_HEIGHT = 20;

	public static float START_X = 0;
	public static float START_Y = 0;
	public static float SIZE_CELL = 0;
	public static float WIDTH = 0f;
	public static float HEIGHT = 0f;

	public static int level = 1;
	public static int speed = 1;
	public static int score = 0;
	public static int levelType = 1;
	/**
	 * Score needed to reach each speed, indexed [levelType][speed]; row 0 and column 0 are unused.
	 */
	public static int[][] levelScore;

	public enum TypeCell {
		EMPTY, CELL
	}

	public enum GameState {
		PLAY, GAME_OVER, SCORE, PAUSE, NORMAL
	}

	public static GameState state;
	public static GameState saveState;
	/**
	 * Indexed [row][column], that is [y][x], as setCell shows.
	 */
	public static TypeCell[][] data;
	public static TypeCell[][] next;

	public static void init() {
		levelScore = new int[10][10];
		levelScore[1][1] = 0;
		levelScore[1][2] = 200;
		levelScore[1][3] = 800;
		levelScore[1][4] = 2000;
		levelScore[1][5] = 5000;
		levelScore[1][6] = 10000;
		levelScore[1][7] = 20000;
		levelScore[1][8] = 30000;
		levelScore[1][9] = 50000;
		
		levelScore[2][1] = 0;
		levelScore[2][2] = 100;
		levelScore[2][3] = 500;
		levelScore[2][4] = 1000;
		levelScore[2][5] = 2000;
		levelScore[2][6] = 5000;
		levelScore[2][7] = 10000;
		levelScore[2][8] = 20000;
		levelScore[2][9] = 50000;
		
		levelScore[3][1] = 0;
		levelScore[3][2] = 200;
		levelScore[3][3] = 500;
		levelScore[3][4] = 1000;
		levelScore[3][5] = 2000;
		levelScore[3][6] = 5000;
		levelScore[3][7] = 10000;
		levelScore[3][8] = 20000;
		levelScore[3][9] = 50000;
		
		levelScore[4][1] = 0;
		levelScore[4][2] = 200;
		levelScore[4][3] = 500;
		levelScore[4][4] = 1000;
		levelScore[4][5] = 2000;
		levelScore[4][6] = 5000;
		levelScore[4][7] = 10000;
		levelScore[4][8] = 20000;
		levelScore[4][9] = 50000;
		
		levelScore[5][1] = 0;
		levelScore[5][2] = 200;
		levelScore[5][3] = 500;
		levelScore[5][4] = 1000;
		levelScore[5][5] = 2000;
		levelScore[5][6] = 5000;
		levelScore[5][7] = 10000;
		levelScore[5][8] = 20000;
		levelScore[5][9] = 50000;
		
		// Level types 6 to 8 require 100000 points for every step.
		levelScore[6][1] = 100000;
		levelScore[6][2] = 100000;
		levelScore[6][3] = 100000;
		levelScore[6][4] = 100000;
		levelScore[6][5] = 100000;
		levelScore[6][6] = 100000;
		levelScore[6][7] = 100000;
		levelScore[6][8] = 100000;
		levelScore[6][9] = 100000;
		
		levelScore[7][1] = 100000;
		levelScore[7][2] = 100000;
		levelScore[7][3] = 100000;
		levelScore[7][4] = 100000;
		levelScore[7][5] = 100000;
		levelScore[7][6] = 100000;
		levelScore[7][7] = 100000;
		levelScore[7][8] = 100000;
		levelScore[7][9] = 100000;
		
		levelScore[8][1] = 100000;
		levelScore[8][2] = 100000;
		levelScore[8][3] = 100000;
		levelScore[8][4] = 100000;
		levelScore[8][5] = 100000;
		levelScore[8][6] = 100000;
		levelScore[8][7] = 100000;
		levelScore[8][8] = 100000;
		levelScore[8][9] = 100000;
		
		levelScore[9][1] = 0;
		levelScore[9][2] = 200;
		levelScore[9][3] = 500;
		levelScore[9][4] = 1000;
		levelScore[9][5] = 2000;
		levelScore[9][6] = 5000;
		levelScore[9][7] = 10000;
		levelScore[9][8] = 20000;
		levelScore[9][9] = 50000;
	}

	public static void setCell(int x, int y) {
		// Coordinates outside the 10 by 20 board are ignored rather than raising an error; data
		// must already be allocated.
		if (x >= 0 && x <= 9 && y >= 0 && y <= 19) {
			data[y][x] = TypeCell.CELL;
		}
	}

	public static String standartNum(int score) {
		// Clamps to six digits, then left-pads with zeros: 42 becomes "000042" and 1234567 becomes
		// "999999".
		if (score > 999999) {
			score = 999999;
		}
		String result = score + "";
		int add = 6 - result.length();
		for (int i = 0; i < add; i++) {
			result = "0" + result;
		}
		return result;
	}

	public static void addScore(int _score) {
		score += _score;

		MyCaro.game.caroScreen.getLoginLayer().updateScore();
		// Speed 9 is the cap; levelScore has no column 10 to compare against.
		if(speed!=9){
			// Speed rises by at most one per call: with levelType 1, speed 1 and score 150, adding
			// 700 gives 850, which passes both 200 and 800 but only reaches speed 2; the next call
			// reaches speed 3.
			if (score >= levelScore[levelType][speed + 1]) {
				speed++;
			}	
			MyCaro.game.caroScreen.getLoginLayer().updateSpeed();
		}
	}

	public static void setLevelType(int type) {
		// There is no range check; the type must index a filled row of levelScore, 1 to 9, for
		// addScore's lookup.
		levelType = type;
	}
}
