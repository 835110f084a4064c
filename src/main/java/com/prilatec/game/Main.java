/*
 * Desktop entry point. It configures an LWJGL window, installs the desktop utility and starts a
 * PortalGame stored in MyCaro.game.
 */
package com.prilatec.game;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.prilatec.engine.utility.UtilityDesktop;
import com.prilatec.engine.utility.UtilityGettor;

public class Main {

  public static void change(Integer i) {
    i = 10;
  }

  public static void main(String[] arg) {
    LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
    cfg.title = "Caro";
    cfg.useGL20 = false;
    cfg.width = 480;
    cfg.height = 800;

    // These assignments override the pair above, so the window opens at 480 by 1000.
    cfg.width = 480;
    cfg.height = 1000;
    UtilityGettor._instance = new UtilityDesktop();
    MyCaro.game = new PortalGame();
    new LwjglApplication(MyCaro.game, cfg);
  }
}
