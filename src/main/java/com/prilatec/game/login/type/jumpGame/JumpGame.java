package com.prilatec.game.login.type.jumpGame;

import java.util.ArrayList;

import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.Point;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.type.common.BaseGameLayer;
import com.prilatec.game.login.type.common.Die;

/**
 * Jump: a 2x2 player at columns 1 and 2 stands on the bottom row; obstacles one to three cells tall
 * enter at the right edge and move left a column a step. The big button or north jumps; each
 * obstacle that passes scores, touching one crashes.
 */
public class JumpGame extends BaseGameLayer {
	// The player's row for each value of jump, which counts down a step at a time: up three rows,
	// a step at the top (to clear an obstacle three tall), then back down.
	static final int[] ARC = { 0, 1, 2, 3, 3, 2, 1 };
	public Die die = new Die();
	// x the column, y the height.
	public ArrayList<Point> obstacles = new ArrayList<Point>();
	public int jump, gap;
	public boolean held;

	public JumpGame(float w, float h) {
		super(w, h);
		frame = 0.3f;
	}

	public void act(float delta) {
		super.act(delta);
		actGame(delta, die);
	}

	public void actPlay(float delta) {
		LoginLayer panel = MyCaro.game.caroScreen.getLoginLayer();
		boolean press = panel.checkRotate() || panel.checkNorth();
		if (press && !held && jump == 0) {
			jump = ARC.length - 1;
			ChessSound.playMove();
		}
		held = press;
		if (step(delta)) {
			if (jump > 0) {
				jump--;
			}
			for (int i = obstacles.size() - 1; i >= 0; i--) {
				if (--obstacles.get(i).x == 0) {
					GlobalData.addScore(10);
				}
				if (obstacles.get(i).x < 0) {
					obstacles.remove(i);
				}
			}
			if (--gap < 0) {
				obstacles.add(new Point(9, 1 + (int) (Math.random() * 3)));
				// 7 to 11 columns apart: room to land and jump again.
				gap = 6 + (int) (Math.random() * 5);
			}
		}
		for (Point o : obstacles) {
			if (o.x >= 1 && o.x <= 2 && o.y > ARC[jump]) {
				endGame();
				return;
			}
		}
	}

	public void newGame() {
		super.newGame();
		die.visible = false;
		obstacles.clear();
		jump = 0;
		gap = 0;
	}

	public void endGame() {
		super.endGame();
		die.visible = true;
		ChessSound.playDie();
		die.setPos(1, ARC[jump]);
	}

	public void changeData() {
		LoginLayer.clear(GlobalData.data);
		for (int i = 0; i < 4; i++) {
			GlobalData.setCell(1 + i % 2, ARC[jump] + i / 2);
		}
		for (Point o : obstacles) {
			for (int i = 0; i < o.y; i++) {
				GlobalData.setCell(o.x, i);
			}
		}
		die.changeMap();
		changeEnd();
	}
}
