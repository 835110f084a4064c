package com.prilatec.game.login.type.gunGame;

import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.type.common.GunLayer;

import java.util.ArrayList;

/**
 * Game 3: an enemy gun, the player's upside down on the top rows, moves left and right and fires
 * down. A shot that hits it scores 10 and it comes back in another column; its shot on the
 * player's gun crashes it.
 */
public class GunGame extends GunLayer {
	public int enemy;
	public int dir = 1;
	public ArrayList<Point> enemyShots = new ArrayList<Point>();

	public GunGame(float w, float h) {
		super(w, h);
	}

	public void newGame() {
		super.newGame();
		enemyShots.clear();
		enemy = 1 + (int) (Math.random() * 8);
	}

	public boolean hit(Point shot) {
		if (!inGun(enemy, 19, -1, shot)) {
			return false;
		}
		GlobalData.addScore(10);
		enemy = 1 + (enemy + (int) (Math.random() * 7)) % 8;
		return true;
	}

	/**
	 * Enemy shots go down a row every second step; the enemy moves every fifth step, turning at
	 * the sides or at random, and fires every thirtieth.
	 */
	public void actStep() {
		for (int i = enemyShots.size() - 1; i >= 0; i--) {
			Point shot = enemyShots.get(i);
			shot.y -= steps % 2;
			if (inGun(x, 0, 1, shot)) {
				endGame();
				return;
			}
			if (shot.y < 0) {
				enemyShots.remove(i);
			}
		}
		if (steps % 5 == 0) {
			if (Math.random() < 0.2) {
				dir = -dir;
			}
			if (enemy + dir < 1 || enemy + dir > 8) {
				dir = -dir;
			}
			enemy += dir;
		}
		if (steps % 30 == 0) {
			enemyShots.add(new Point(enemy, 18));
			ChessSound.playEnemyGun();
		}
	}

	public void changeMap() {
		drawGun(enemy, 19, -1);
		for (Point shot : enemyShots) {
			GlobalData.setCell(shot.x, shot.y);
		}
	}
}
