/*
 * An Image built from an atlas region, optionally resized by multiplying the region's natural
 * width and height by one factor.
 */
package com.prilatec.engine.template;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameImage extends Image {

  public GameImage(TextureAtlas.AtlasRegion r) {
    super(r);
  }

  public GameImage(TextureAtlas.AtlasRegion r, float scale) {
    super(r);
    setWidth(this.getWidth() * scale);
    setHeight(this.getHeight() * scale);
  }
}
