/*
 * The constructor sets the grid geometry in GlobalData, creates both grids, adds an actor that
 * redraws them from GlobalData each frame, and lays out labels and captioned buttons. Every button
 * click goes through one listener into onClick, which decides by which CaroScreen layer is shown:
 * the splash, the select screen, or a game, where start toggles pause. Game layers poll the arrow
 * and rotate buttons through the check methods, and whoever changes score, speed or level in
 * GlobalData calls the matching update method to refresh the labels.
 */
package com.prilatec.game.login;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.engine.template.GameDialog;
import com.prilatec.engine.template.GameEffectButton;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.CaroScreen;
import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.CaroTexture;
import com.prilatec.game.common.PreferenceHandler;
import com.prilatec.game.common.UserData;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.logic.GlobalData.GameState;
import com.prilatec.game.logic.GlobalData.TypeCell;

import java.util.Arrays;

/**
 * The device panel under every screen: the 20x10 grid, the 4x4 next grid, the figures and the
 * buttons. It takes the input of the splash, the select screen and the games.
 */
public class LoginLayer extends BaseLayer {
	/**
	 * Bottom-left corner and cell pitch of the 4x4 next grid; its cells are smaller than the main
	 * grid's 30.
	 */
	public static final float NEXT_X = 350;
	public static final float NEXT_Y = 676;
	public static final float NEXT_CELL = 24;

	public GameEffectButton btnLeft, btnRight, btnNorth, btnSouth, btnRotate, btnStart, btnSound, btnShare;
	public Label lblScore, lblHiScore, lblSpeed, lblLevel, lblLevelName, lblPause, lblSound;

	/**
	 * One listener shared by all buttons; onClick tells them apart by the actor the listener is
	 * attached to.
	 */
	private ClickListener clickListener = new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			onClick(event.getListenerActor());
		}
	};

	public LoginLayer(float w, float h) {
		super(w, h);
		// Both grids are made here, sized from GlobalData, and filled with EMPTY before the
		// drawing actor first reads them.
		GlobalData.data = new TypeCell[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		GlobalData.next = new TypeCell[4][4];
		clear(GlobalData.data);
		clear(GlobalData.next);
		GlobalData.init();
		// For the 20x10 grid this gives WIDTH 300 and HEIGHT 600, so the field spans x 20 to 320
		// and y 370 to 970, left of the labels at x 340.
		GlobalData.SIZE_CELL = 30;
		GlobalData.START_X = 20;
		GlobalData.START_Y = 370;
		GlobalData.WIDTH = GlobalData.SIZE_CELL * GlobalData.SIZE_WIDTH;
		GlobalData.HEIGHT = GlobalData.SIZE_CELL * GlobalData.SIZE_HEIGHT;

		final CaroTexture texture = MyCaro.game.chessTexture;
		Image bg = new Image(texture.bgGame);
		bg.setBounds(0, 0, w, h);
		addActor(bg);
		// Draws both grids straight from GlobalData every frame, so game layers only set cells and
		// never touch actors; it sits above the background and below everything added later.
		addActor(new Actor() {
			@Override
			public void draw(SpriteBatch batch, float parentAlpha) {
				drawGrid(batch, GlobalData.data, GlobalData.START_X, GlobalData.START_Y, GlobalData.SIZE_CELL);
				drawGrid(batch, GlobalData.next, NEXT_X, NEXT_Y, NEXT_CELL);
			}

			private void drawGrid(SpriteBatch batch, TypeCell[][] grid, float x, float y, float size) {
				for (int i = 0; i < grid.length; i++) {
					for (int j = 0; j < grid[i].length; j++) {
						// Row i rises from y and column j runs right from x; each cell is drawn 2
						// units short of its pitch to leave a gap, e.g. 28x28 in the main grid,
						// 22x22 in the next grid.
						batch.draw(grid[i][j] == TypeCell.CELL ? texture.cell : texture.cell_empty, x + j * size, y + i * size,
								size - 2, size - 2);
					}
				}
			}
		});

		BitmapFont name = MyCaro.game.fontTexture.nameFont;
		BitmapFont digital = MyCaro.game.fontTexture.digitalFont;
		// Caption labels all sit at x 340; the value labels start empty and show fills them.
		addLabel(name, "SCORE", 340, 955);
		lblScore = addLabel(digital, "", 340, 915);
		addLabel(name, "HI-SCORE", 340, 860);
		lblHiScore = addLabel(digital, "", 340, 820);
		addLabel(name, "NEXT", 340, 775);
		addLabel(name, "SPEED", 340, 630);
		lblSpeed = addLabel(digital, "", 340, 590);
		lblLevelName = addLabel(name, "", 340, 545);
		lblLevel = addLabel(digital, "", 340, 505);
		lblPause = addLabel(name, "PAUSE", 340, 450);

		// The arrows form a cross of 80x80 buttons around (90, 170); rotate is the 160x160 button
		// to the right.
		btnNorth = addButton(texture.btnYellow, "^", 90, 250, 80, 80);
		btnLeft = addButton(texture.btnYellow, "<", 10, 170, 80, 80);
		btnRight = addButton(texture.btnYellow, ">", 170, 170, 80, 80);
		btnSouth = addButton(texture.btnYellow, "v", 90, 90, 80, 80);
		btnRotate = addButton(texture.btnPlayBig, "ROTATE", 290, 90, 160, 160);
		btnStart = addButton(texture.btnPlay, "START", 262, 290, 64, 40);
		btnSound = addButton(texture.btnSound, "", 336, 290, 64, 40);
		btnShare = addButton(texture.btnShare, "SHARE", 410, 290, 64, 40);
		// The sound button's text is its own label, added after the button so it draws on top;
		// alignment 1 centres it in the 64x40 box and updateSound sets it.
		lblSound = addLabel(name, "", 336, 290);
		lblSound.setSize(64, 40);
		lblSound.setAlignment(1);
		updateSound();
	}

	/**
	 * Fills each row in place; game layers also call this to wipe GlobalData.data before drawing a
	 * frame.
	 */
	public static void clear(TypeCell[][] grid) {
		for (TypeCell[] row : grid) {
			Arrays.fill(row, TypeCell.EMPTY);
		}
	}

	private Label addLabel(BitmapFont font, String text, float x, float y) {
		Label label = new Label(text, new Label.LabelStyle(font, Color.WHITE));
		label.setPosition(x, y);
		// Labels ignore touches, so a caption lying over a button lets the press reach the button.
		label.setTouchable(Touchable.disabled);
		addActor(label);
		return label;
	}

	/**
	 * The caption gets the button's box and is added after it, so the text draws over the art.
	 */
	private GameEffectButton addButton(TextureAtlas.AtlasRegion region, String text, float x, float y, float w, float h) {
		GameEffectButton button = addEffectButton(region, 1);
		button.setBounds(x, y, w, h);
		button.addListener(clickListener);
		Label caption = addLabel(MyCaro.game.fontTexture.nameFont, text, x, y);
		caption.setSize(w, h);
		caption.setAlignment(1);
		return button;
	}

	/**
	 * Makes type the current game (0 the splash, 1 also the select screen) with a fresh score and
	 * speed, and shows the panel.
	 */
	public void show(int type) {
		// levelType also picks the high score that updateScore shows.
		GlobalData.setLevelType(type);
		GlobalData.score = 0;
		GlobalData.speed = 1;
		GlobalData.state = GameState.NORMAL;
		lblLevelName.setText("LEVEL");
		updateScore();
		updateSpeed();
		updateLevel();
		setVisible();
	}

	public void onClick(Actor button) {
		CaroScreen screen = MyCaro.game.caroScreen;
		// On the splash and the select screen, rotate works as a second start button.
		boolean start = button == btnStart || button == btnRotate;
		// Sound and share are handled before the checks on which layer is shown, so they act on
		// every screen.
		if (button == btnSound) {
			UserData.sound = !UserData.sound;
			PreferenceHandler.savePreference();
			updateSound();
		} else if (button == btnShare) {
			MyCaro.game.share("My brick score: " + GlobalData.standartNum(GlobalData.score));
		} else if (isShown(screen.getSplashLayer())) {
			if (start) {
				screen.showLevelLayer();
			}
		} else if (isShown(screen.getLevelLayer())) {
			if (button == btnLeft) {
				screen.getLevelLayer().decreaseLevel();
			} else if (button == btnRight) {
				screen.getLevelLayer().increaseLevel();
			} else if (start) {
				screen.getLevelLayer().showGame();
			}
		} else if (button == btnStart) {
			if (GlobalData.state == GameState.PAUSE) {
				GlobalData.state = GlobalData.saveState;
			} else {
				onPause();
			}
		}
	}

	/**
	 * A layer that has not been created yet counts as not shown.
	 */
	private boolean isShown(BaseLayer layer) {
		return layer != null && layer.visible;
	}

	/**
	 * True while a game layer is shown: not the splash, nor the select screen.
	 */
	public boolean isInGame() {
		CaroScreen screen = MyCaro.game.caroScreen;
		return visible && !isShown(screen.getSplashLayer()) && !isShown(screen.getLevelLayer());
	}

	public void onPause() {
		// Without the PAUSE check a second pause would save PAUSE into saveState, and start could
		// then never leave the pause.
		if (isInGame() && GlobalData.state != GameState.PAUSE) {
			GlobalData.saveState = GlobalData.state;
			GlobalData.state = GameState.PAUSE;
		}
	}

	/**
	 * A paused game stays paused until start is pressed.
	 */
	public void onResume() {
	}

	/**
	 * From a game back to the select screen; elsewhere the quit dialog.
	 */
	public void onBackPress() {
		if (isInGame()) {
			MyCaro.game.caroScreen.showLevelLayer();
		} else {
			// Cancel only closes the dialog; OK ends the activity through the platform utility.
			MyCaro.game.caroScreen.showDialog("Do you want to quit the game?", GameDialog.CANCEL,
					new GameDialog.ClickListener() {
						@Override
						public void onOk() {
							UtilityGettor.inst().endActivity();
						}

						@Override
						public void onCancel() {
						}
					});
		}
	}

	@Override
	public boolean keyDown(int keyCode) {
		// Escape and the Android back key are both consumed here and never reach the stage's own
		// key handling.
		if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {
			MyCaro.game.onBackPress();
			return true;
		}
		return super.keyDown(keyCode);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Set every frame, so pauses from onPause and resumes from onClick both show without extra
		// calls.
		lblPause.setVisible(GlobalData.state == GameState.PAUSE);
	}

	public void updateScore() {
		lblScore.setText(GlobalData.standartNum(GlobalData.score));
		// levelType indexes UserData.highscore, so it must be a valid game index before this runs.
		lblHiScore.setText(GlobalData.standartNum(UserData.highscore[GlobalData.levelType]));
	}

	public void updateSpeed() {
		lblSpeed.setText(String.valueOf(GlobalData.speed));
	}

	public void updateLevel() {
		lblLevel.setText(String.valueOf(GlobalData.level));
	}

	/**
	 * On the select screen: the figure shows the chosen game and the high score is that game's.
	 */
	public void updateInfo(int level) {
		// level here is a game index, the same one highscore takes; GlobalData.level is left as it
		// is.
		lblLevel.setText(String.valueOf(level));
		lblHiScore.setText(GlobalData.standartNum(UserData.highscore[level]));
	}

	public void updateLabelLevel() {
		lblLevelName.setText("GAME");
	}

	public void updateSound() {
		lblSound.setText(UserData.sound ? "SOUND" : "MUTE");
	}

	/**
	 * isPressed stays true while the button is held, so game layers poll these each frame and
	 * apply their own repeat timing.
	 */
	public boolean checkLeft() {
		return btnLeft.isPressed();
	}

	public boolean checkRight() {
		return btnRight.isPressed();
	}

	public boolean checkNorth() {
		return btnNorth.isPressed();
	}

	public boolean checkSouth() {
		return btnSouth.isPressed();
	}

	public boolean checkRotate() {
		return btnRotate.isPressed();
	}
}
