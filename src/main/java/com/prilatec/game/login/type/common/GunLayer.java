package com.prilatec.game.login.type.common;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.LoginLayer;

import java.util.ArrayList;

/**
 * The shooting games: the player's gun (three cells on row 0, the barrel above the middle, column
 * x) moved by left/right, and its shots, one a press of the big button, flying up a row a step. A
 * game says in hit what a shot meets and adds its own pieces in actStep and changeMap.
 */
public class GunLayer extends BaseGameLayer {
	public Die die = new Die();
	public int x;
	public int steps;
	public ArrayList<Point> shots = new ArrayList<Point>();
	boolean fired;
	float countMove;

	public GunLayer(float w, float h) {
		super(w, h);
		frame = 0.05f;
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	public void actPlay(float delta) {
		LoginLayer panel = MyCaro.game.caroScreen.getLoginLayer();
		int dx = panel.checkLeft() ? -1 : panel.checkRight() ? 1 : 0;
		countMove += delta;
		// One move at the press, then one each 0.1 s while held; the barrel reaches every column.
		if (dx == 0) {
			countMove = 1;
		} else if (countMove > 0.1f && x + dx >= 0 && x + dx <= 9) {
			countMove = 0;
			x += dx;
			ChessSound.playMove();
		}
		if (panel.checkRotate() && !fired) {
			shots.add(new Point(x, 1));
			ChessSound.playFire();
		}
		fired = panel.checkRotate();
		if (step(delta)) {
			steps++;
			for (int i = shots.size() - 1; i >= 0; i--) {
				Point shot = shots.get(i);
				shot.y++;
				if (shot.y > 19 || hit(shot)) {
					shots.remove(i);
				}
			}
			actStep();
		}
	}

	/**
	 * True when the shot, just come to its cell, meets something there and ends.
	 */
	public boolean hit(Point shot) {
		return false;
	}

	public void actStep() {
	}

	public void changeMap() {
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		shots.clear();
		x = 4;
		steps = 0;
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(x, 1);
	}

	public void changeData() {
		LoginLayer.clear(GlobalData.data);
		if (!die.visible) {
			drawGun(x, 0, 1);
		}
		for (Point shot : shots) {
			GlobalData.setCell(shot.x, shot.y);
		}
		changeMap();
		die.changeMap();
		changeEnd();
	}

	/**
	 * A gun of middle column x: three cells on row y, the barrel on row y + d (d = 1 up, -1 down).
	 */
	public static void drawGun(int x, int y, int d) {
		for (int i = -1; i <= 1; i++) {
			GlobalData.setCell(x + i, y);
		}
		GlobalData.setCell(x, y + d);
	}

	public static boolean inGun(int x, int y, int d, Point p) {
		return (p.y == y && Math.abs(p.x - x) <= 1) || (p.y == y + d && p.x == x);
	}
}
