package com.prilatec.game.login.type.raceGame;

import java.util.ArrayList;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

/**
 * Race: the player's car on the bottom rows, in the left lane (x 2) or the right one (x 5). Rival
 * cars come down the road a row a step; each scores as it leaves the bottom, and one that overlaps
 * the player's car crashes it.
 */
public class RaceGame extends BaseGameLayer {
	public Die die = new Die();
	public Car player = new Car();
	public ArrayList<Car> rivals = new ArrayList<Car>();
	// Steps until the next rival enters; road moves the dashes of the edges.
	public int gap, road;

	public RaceGame(float w, float h) {
		super(w, h);
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	public void actPlay(float delta) {
		LoginLayer panel = MyCaro.game.caroScreen.getLoginLayer();
		int lane = panel.checkLeft() ? 2 : panel.checkRight() ? 5 : player.x;
		if (lane != player.x) {
			player.x = lane;
			ChessSound.playMove();
		}
		frame = panel.checkNorth() ? 0.1f : 0.4f;
		if (step(delta)) {
			if (panel.checkNorth()) {
				ChessSound.playMoveFast();
			}
			road++;
			for (int i = rivals.size() - 1; i >= 0; i--) {
				if (--rivals.get(i).y < -3) {
					rivals.remove(i);
					GlobalData.addScore(10);
				}
			}
			if (--gap < 0) {
				Car car = new Car();
				car.x = Math.random() < 0.5 ? 2 : 5;
				car.y = 19;
				rivals.add(car);
				// 8 to 12 rows from one rival to the next: a car length apart at least.
				gap = 7 + (int) (Math.random() * 5);
			}
		}
		for (Car car : rivals) {
			if (car.overlap(player)) {
				endGame();
				return;
			}
		}
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		rivals.clear();
		player.x = 2;
		gap = 0;
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(player.x + 1, 2);
	}

	public void changeData() {
		LoginLayer.clear(GlobalData.data);
		// The edges: dashes of three cells and a gap, one row lower each step.
		for (int i = 0; i < 20; i++) {
			if ((i + road) % 4 != 0) {
				GlobalData.setCell(0, i);
				GlobalData.setCell(9, i);
			}
		}
		player.changeMap();
		for (Car car : rivals) {
			car.changeMap();
		}
		die.changeMap();
		changeEnd();
	}
}
