package com.prilatec.engine.template;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.prilatec.game.assets.ChessSound;

/**
 * Image button: a press shrinks it for a moment and plays the click sound. isPressed() tells
 * whether it is held.
 */
public class GameEffectButton extends GameImage {

  private ClickListener pressListener = new ClickListener() {

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      ChessSound.playClick();
      setOrigin(getWidth() / 2, getHeight() / 2);
      setScale(0.9f);
      addAction(Actions.scaleTo(1, 1, 0.15f));
      return super.touchDown(event, x, y, pointer, button);
    }
  };

  public GameEffectButton(TextureAtlas.AtlasRegion region, float scale) {
    super(region, scale);
    addListener(pressListener);
  }

  public boolean isPressed() {
    return pressListener.isPressed();
  }

  /**
   * The position of the button at full size, whatever its press effect.
   */
  public void setRealX(float x) {
    setX(x);
  }

  public void setRealY(float y) {
    setY(y);
  }

  public float getRealX() {
    return getX();
  }

  public float getRealY() {
    return getY();
  }
}
