/*
 * Builds a reusable modal popup from atlas regions and a font, placing every child relative to a
 * centred panel. A show call sets the text, lays out one or two buttons, clears the listener and
 * plays a scale-up of the root around its centre. The two-argument variants then store a listener,
 * which the button handlers read. Two extra buttons near the bottom of the panel open store pages
 * through the platform utility.
 */
package com.prilatec.engine.template;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.prilatec.engine.core.BaseLayer;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.MyCaro;
import com.prilatec.game.assets.ChessSound;

/**
 * Modal layer with a full-size dark backdrop, a centred panel, a wrapped message, an OK button and
 * an optional Cancel button. Either button hides the layer first and then calls the listener, so a
 * listener may show the next message.
 */
public class GameDialog extends BaseLayer {

  /**
   * Type codes for choosing between the one-button OK layout and the two-button Cancel layout.
   */
  public static int OK = 0;
  public static int CANCEL = 1;
  /**
   * Receives the button result after the layer hides. Null means the buttons only hide the layer.
   * Every show call resets it to null.
   */
  public ClickListener listener;
  public Image bgDialog;
  public GameEffectButton btnOk;
  public GameEffectButton btnCancel;
  public Label content;

  /**
   * Creates an empty layer: the show methods use bgDialog, btnOk, btnCancel and content, which
   * only the full constructor creates.
   */
  public GameDialog(float width, float height) {
    super(width, height);
  }

  public GameDialog(float width, float height, TextureAtlas.AtlasRegion bgDark, TextureAtlas.AtlasRegion bg,
                    TextureAtlas.AtlasRegion ok, TextureAtlas.AtlasRegion cancel, BitmapFont font, float scale) {
    super(width, height);

    // The dark backdrop is stretched to the whole layer.
    Image bgDarkI = new Image(bgDark);
    addActor(bgDarkI);
    bgDarkI.setWidth(width);
    bgDarkI.setHeight(height);

    bgDialog = new Image(bg);
    addActor(bgDialog);
    MyCaro.game.chessTexture.scaleActor(bgDialog);
    // The panel is 80% of the layer width and its height is 80% of that width: a width of 480
    // gives a 384 by 307.2 panel.
    bgDialog.setWidth(0.8f * width);
    bgDialog.setHeight(bgDialog.getWidth() * 0.8f);
    // Centres the panel, so with width 480 its x is 240 - 192 = 48.
    bgDialog.setX(getWidth() * 0.5f - bgDialog.getWidth() * 0.5f);
    bgDialog.setY(getHeight() * 0.5f - bgDialog.getHeight() * 0.5f);

    btnOk = addEffectButton(ok, scale);
    // The OK button sits at the vertical middle of the panel, and Cancel shares its y. Only the
    // show methods set their x.
    btnOk.setRealY(bgDialog.getY() + bgDialog.getHeight() * 0.5f);
    btnCancel = addEffectButton(cancel, scale);
    btnCancel.setRealY(btnOk.getRealY());
    content = new Label("", new Label.LabelStyle(font, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
    addActor(content);
    // The message wraps within 85% of the panel width (326.4 for a 384 panel), is centred
    // horizontally, and starts two button heights above the buttons.
    content.setWidth(bgDialog.getWidth() * 0.85f);
    content.setWrap(true);
    content.setAlignment(Align.center);
    content.setX(width / 2 - content.getWidth() / 2);
    content.setY(btnOk.getRealY() + btnOk.getHeight() * 2);
    // Hiding happens before the callback, so a listener that calls a show method again leaves the
    // dialog visible.
    btnCancel.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {

      @Override
      public void clicked(InputEvent event, float x, float y) {
        hide();
        if (listener != null) {
          listener.onCancel();
        }
      }
    });
    btnOk.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {

      @Override
      public void clicked(InputEvent event, float x, float y) {
        hide();
        if (listener != null) {
          listener.onOk();
        }
      }
    });

    Label tmpLbl =
        new Label("", new Label.LabelStyle(font, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
    addActor(tmpLbl);
    tmpLbl.setX(bgDialog.getX() + bgDialog.getWidth() * 0.5f - tmpLbl.getWidth() * 0.5f);
    tmpLbl.setY(bgDialog.getY() + bgDialog.getHeight() * 0.35f);

    GameEffectButton btnColorLine =
        addEffectButton(MyCaro.game.chessTexture.lines, scale);
    btnColorLine.setRealY(bgDialog.getY() + bgDialog.getHeight() * 0.15f);
    // The line button's left edge is twice its width left of the panel centre, and the icon button
    // starts one width right of it. With equal widths, the pair is symmetric around the centre
    // with a gap of two widths.
    btnColorLine.setRealX(bgDialog.getX() + bgDialog.getWidth() * 0.5f
        - btnColorLine.getWidth() * 2);

    GameEffectButton btnStickRuler =
        addEffectButton(MyCaro.game.chessTexture.icon, scale);
    btnStickRuler.setRealY(btnColorLine.getRealY());
    btnStickRuler.setRealX(bgDialog.getX() + bgDialog.getWidth() * 0.5f
        + btnColorLine.getWidth());

    btnColorLine.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {

      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Opens a store listing through the platform utility. The desktop utility's openStore does
        // nothing.
        UtilityGettor.inst().openStore("com.example.colorLinesnew");
      }
    });

    btnStickRuler.addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {

      @Override
      public void clicked(InputEvent event, float x, float y) {
        UtilityGettor.inst().openStore("com.example.stickRulernew");
      }
    });
    // The origin is set to the layer centre so the show animation grows from the middle.
    getRoot().setOrigin(getWidth() / 2f, getHeight() / 2f);
  }

  public void showOk(String text) {
    content.setText(text);
    btnCancel.setVisible(false);

    // Centres OK alone: its x is the panel x plus half of (panel width - button width).
    btnOk.setRealX((bgDialog.getWidth() - btnOk.getWidth()) / 2 + bgDialog.getX());

    // Clears any listener from an earlier show, so a one-argument call never reports to an old
    // listener.
    listener = null;

    ChessSound.playAppear();
    setVisible();
    ScaleToAction action = new ScaleToAction();
    // The root starts at 0.2 scale and animates to 1 over 0.2 seconds.
    getRoot().setScale(0.2f);
    action.setScale(1);
    action.setDuration(0.2f);
    getRoot().addAction(action);
  }

  public void showOk(String text, ClickListener listener) {
    showOk(text);
    // This must follow showOk(text), because that call sets listener to null.
    this.listener = listener;
  }

  public void showCancel(String text) {
    content.setText(text);
    btnCancel.setVisible(true);
    // Splits the spare width into three equal gaps: left, between and right. With a 384 panel and
    // two 100-wide buttons, w is about 61.3, OK sits at x + 61.3 and Cancel at x + 222.7.
    float w = (bgDialog.getWidth() - btnOk.getWidth() - btnCancel.getWidth()) / 3;
    btnOk.setRealX(bgDialog.getX() + w);
    btnCancel.setRealX(btnOk.getWidth() + btnOk.getRealX() + w);
    listener = null;
    setVisible();

    ScaleToAction action = new ScaleToAction();
    getRoot().setScale(0.2f);
    action.setScale(1);
    action.setDuration(0.2f);
    getRoot().addAction(action);

  }

  public void showCancel(String text, ClickListener cl) {
    showCancel(text);
    // This is assigned after showCancel(text), which clears listener.
    this.listener = cl;
  }

  /**
   * Tints only the message label. The panel and buttons keep their colours.
   */
  public void setColor(Color color) {
    content.setColor(color);
  }

  /**
   * Both callbacks run after the dialog has hidden itself.
   */
  public static interface ClickListener {

    public void onOk();

    public void onCancel();
  }
}
