/*
 * Owns every layer of the game: a shared login layer, a splash, a level screen, nine mini-game
 * layers, a progress layer, an icon layer and one reusable dialog. Each game show method calls
 * removeAllLayer, passes a per-screen number to loginLayer.show, and creates its own layer on
 * first use, binding it to this screen. It then makes that layer visible, and the layer object is
 * kept for reuse. Only showSplashLayer and initGameFake create loginLayer, so one of them must run
 * first.
 */
package com.prilatec.game;

import com.prilatec.engine.core.gameroom.GamePlayScreen;
import com.prilatec.engine.template.GameDialog;
import com.prilatec.game.logic.GlobalData;
import com.prilatec.game.login.LoginLayer;
import com.prilatec.game.login.MakeIconLayer;
import com.prilatec.game.login.ProgressLayer;
import com.prilatec.game.login.type.emptyGame.EmptyGame;
import com.prilatec.game.login.type.fullGame.FullGame;
import com.prilatec.game.login.type.gunGame.GunGame;
import com.prilatec.game.login.type.hitGame.HitGame;
import com.prilatec.game.login.type.jumpGame.JumpGame;
import com.prilatec.game.login.type.raceGame.RaceGame;
import com.prilatec.game.login.type.sameGame.SameGame;
import com.prilatec.game.login.type.snakeGame.SnakeGame;
import com.prilatec.game.login.type.state.Level;
import com.prilatec.game.login.type.state.Splash;
import com.prilatec.game.login.type.tetris.TetrisGame;

public class CaroScreen extends GamePlayScreen {

  /**
   * Each layer field stays null until its show method first runs, so the matching getter returns
   * null before then.
   */
  private ProgressLayer progressLayer;
  private LoginLayer loginLayer;
  private GameDialog dialogLayer;
  private RaceGame raceGameLayer;
  private MakeIconLayer makeIconLayer;
  private GunGame gunGameLayer;
  private SnakeGame snakeGameLayer;
  private FullGame fullGameLayer;
  private HitGame hitGameLayer;
  private SameGame sameGameLayer;
  private EmptyGame emptyGameLayer;
  private TetrisGame tetrisGameLayer;
  private JumpGame jumpGameLayer;


  private Splash splashLayer;
  private Level levelLayer;

  /**
   * Unlike the game show methods, this calls neither removeAllLayer nor loginLayer.show.
   */
  public void showProgressLayer() {
    if (progressLayer == null) {
      progressLayer = new ProgressLayer(width, height);
      progressLayer.setScreen(this);
    }
    progressLayer.setVisible();
  }

  public ProgressLayer getProgressLayer() {
    return progressLayer;
  }

  public RaceGame getRaceGameLayer() {
    return raceGameLayer;
  }

  /**
   * Does not call loginLayer.show, unlike the game show methods.
   */
  public void makeIconLayer() {
    removeAllLayer();
    if (makeIconLayer == null) {
      makeIconLayer = new MakeIconLayer(width, height);
      makeIconLayer.setScreen(this);
    }
    makeIconLayer.setVisible();
  }

  public GunGame getGunGameLayer() {
    return gunGameLayer;
  }

  public SnakeGame getSnakeGameLayer() {

    return snakeGameLayer;
  }

  public FullGame getFullGameLayer() {

    return fullGameLayer;
  }

  public HitGame getHitGameLayer() {
    return hitGameLayer;
  }

  public SameGame getSameGameLayer() {
    return sameGameLayer;
  }

  public EmptyGame getEmptyGameLayer() {

    return emptyGameLayer;
  }

  public TetrisGame getTetrisGameLayer() {

    return tetrisGameLayer;
  }

  public JumpGame getJumpGameLayer() {

    return jumpGameLayer;
  }

  public Splash getSplashLayer() {

    return splashLayer;
  }

  public Level getLevelLayer() {

    return levelLayer;
  }

  public void showRaceGameLayer() {
    // removeAllLayer runs before the layer is made visible, so the layer shown here is not cleared
    // by it.
    removeAllLayer();
    // loginLayer is not created here, so this throws a NullPointerException unless showSplashLayer
    // or initGameFake ran earlier.
    loginLayer.show(1);
    if (raceGameLayer == null) {
      raceGameLayer = new RaceGame(width, height);
      raceGameLayer.setScreen(this);
    }
    raceGameLayer.setVisible();
  }

  public void showGunGameLayer() {
    removeAllLayer();
    loginLayer.show(3);
    if (gunGameLayer == null) {
      gunGameLayer = new GunGame(width, height);
      gunGameLayer.setScreen(this);
    }
    gunGameLayer.setVisible();
  }

  public void showSnakeGameLayer() {
    removeAllLayer();
    loginLayer.show(6);
    if (snakeGameLayer == null) {
      snakeGameLayer = new SnakeGame(width, height);
      snakeGameLayer.setScreen(this);
    }

    snakeGameLayer.setVisible();
  }

  public void showFullGameLayer() {
    removeAllLayer();
    loginLayer.show(4);
    if (fullGameLayer == null) {
      fullGameLayer = new FullGame(width, height);
      fullGameLayer.setScreen(this);
    }

    fullGameLayer.setVisible();
  }

  public void showHitGameLayer() {
    removeAllLayer();
    loginLayer.show(7);
    if (hitGameLayer == null) {
      hitGameLayer = new HitGame(width, height);
      hitGameLayer.setScreen(this);
    }

    hitGameLayer.setVisible();
  }

  public void showSameGameLayer() {
    removeAllLayer();
    loginLayer.show(9);
    if (sameGameLayer == null) {
      sameGameLayer = new SameGame(width, height);
      sameGameLayer.setScreen(this);
    }

    sameGameLayer.setVisible();
  }

  public void showEmptyGameLayer() {
    removeAllLayer();
    loginLayer.show(5);
    if (emptyGameLayer == null) {
      emptyGameLayer = new EmptyGame(width, height);
      emptyGameLayer.setScreen(this);
    }

    emptyGameLayer.setVisible();
  }

  public void showTetrisGameLayer() {
    removeAllLayer();
    loginLayer.show(2);
    if (tetrisGameLayer == null) {
      tetrisGameLayer = new TetrisGame(width, height);
      tetrisGameLayer.setScreen(this);
    }

    tetrisGameLayer.setVisible();
  }

  public void showJumpGameLayer() {
    removeAllLayer();
    loginLayer.show(8);
    if (jumpGameLayer == null) {
      jumpGameLayer = new JumpGame(width, height);
      jumpGameLayer.setScreen(this);
    }

    jumpGameLayer.setVisible();
  }

  public void showSplashLayer() {
    removeAllLayer();
    // The usual entry point: it creates loginLayer if needed, which the other show methods rely
    // on.
    if (loginLayer == null) {
      loginLayer = new LoginLayer(width, height);
      loginLayer.setScreen(this);
    }
    loginLayer.show(0);
    if (splashLayer == null) {
      splashLayer = new Splash(width, height);
      splashLayer.setScreen(this);
    }

    splashLayer.setVisible();
  }

  public void showLevelLayer() {
    removeAllLayer();
    loginLayer.show(1);
    if (levelLayer == null) {
      levelLayer = new Level(width, height);
      levelLayer.setScreen(this);
    }
    levelLayer.setVisible();
  }

  /**
   * Prepares loginLayer as showSplashLayer does, but shows no splash and sets GlobalData.level
   * directly.
   */
  public void initGameFake() {
    if (loginLayer == null) {
      loginLayer = new LoginLayer(width, height);
      loginLayer.setScreen(this);
    }
    loginLayer.show(0);
    GlobalData.level = 6;
  }

  public LoginLayer getLoginLayer() {
    return loginLayer;
  }


  /**
   * The dialog is built once from the game's shared textures and reused. Type OK picks the
   * one-button layout, and any other value picks the Cancel layout. A null listener selects the
   * one-argument variants, which leave the dialog's listener null. For example, showDialog("x", 1,
   * cl) ends in showCancel("x", cl).
   */
  public void showDialog(String message, int type, GameDialog.ClickListener cl) {
    if (dialogLayer == null) {
      dialogLayer = new GameDialog(width, height, MyCaro.game.chessTexture.bgDark,
          MyCaro.game.chessTexture.bgDialog,
          MyCaro.game.chessTexture.btnOk, MyCaro.game.chessTexture.btnCancel,
          MyCaro.game.fontTexture.nameFont,
          MyCaro.game.chessTexture.getScale());
      dialogLayer.setScreen(this);
    }


    dialogLayer.setVisible();
    if (type == GameDialog.OK) {
      if (cl == null) {
        dialogLayer.showOk(message);
      } else {
        dialogLayer.showOk(message, cl);
      }
    } else {

      if (cl == null) {
        dialogLayer.showCancel(message);
      } else {
        dialogLayer.showCancel(message, cl);
      }

    }
  }

  /**
   * dialogLayer is null until the first showDialog, so calling this earlier throws a
   * NullPointerException.
   */
  public void hideDialog() {
    dialogLayer.hide();
  }

  public void showDialog(String message, int type) {
    showDialog(message, type, null);
  }

  public CaroScreen(float width, float height) {
    super(width, height);
  }

  @Override
  protected void setAssetNeed() {
  }

  @Override
  public void onInit() {

  }

  @Override
  public void onBackPress() {

  }
}
