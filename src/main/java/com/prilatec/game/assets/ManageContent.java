/*
 * Runs asynchronous loading of the asset groups. loadContentGame creates and queues CaroTexture,
 * FontTexture and ParticleTexture on the first call and puts each into the shared list.
 * updateContent is called every frame and steps each group's manager. Finished groups are assigned
 * and removed, and the stored listener fires once when the list becomes empty.
 */
package com.prilatec.game.assets;

import com.prilatec.engine.assets.GameManagerTexture;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.MyCaro;

import java.util.ArrayList;

public class ManageContent {
	public static ArrayList<GameManagerTexture> texture = new ArrayList<GameManagerTexture>();
	public static IOnFinishLoadContent listener;

	public static interface IOnFinishLoadContent {
		public void onFinish();
	}

	static int count;

	public static void loadContentGame(IOnFinishLoadContent listener) {
		ManageContent.listener = listener;		
		// Groups are created only when chessTexture is still null; later calls just replace the
		// listener, which then fires on the next update because the list is already empty.
		if (MyCaro.game.chessTexture == null) {
			MyCaro.game.chessTexture = new CaroTexture();
			MyCaro.game.chessTexture.loadTexture();
			texture.add(MyCaro.game.chessTexture);
			MyCaro.game.fontTexture = new FontTexture();
			MyCaro.game.fontTexture.loadTexture();
			texture.add(MyCaro.game.fontTexture);
			MyCaro.game.particleTexture = new ParticleTexture();
			MyCaro.game.particleTexture.loadTexture();
			texture.add(MyCaro.game.particleTexture);
		}
	}

	public static void updateContent() {
		try {
			for (int i = 0; i < texture.size(); i++) {
				if (texture.get(i).manager.update()) {
					try {
						texture.get(i).assignContent();
						if (texture.get(i) instanceof FontTexture) {
							FontTexture font = (FontTexture) texture.get(i);
							font.resignFont();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Removing shifts the next group into slot i, and the decrement keeps the loop
					// from skipping it.
					texture.remove(i);
					i--;
				}
			}

			if (texture.size() == 0 && listener != null) {
				listener.onFinish();
				// Clearing the listener makes onFinish run once per loadContentGame call.
				listener = null;
			}
		}catch (Exception e) {
			e.printStackTrace();
			// Any other failure during the update shows a fixed error dialog to the player.
			UtilityGettor
			.inst()
			.showStringDialog(
					"C\u00e1\u00ba\u00a3nh b\u00c3\u00a1o",
					"Zing Play g\u00e1\u00ba\u00b7p l\u00e1\u00bb\u2014i trong qu\u00c3\u00a1 tr\u00c3\u00acnh kh\u00e1\u00bb\u0178i \u00c4\u2018\u00e1\u00bb\u2122ng, vui l\u00c3\u00b2ng kh\u00e1\u00bb\u0178i ch\u00e1\u00ba\u00a1y l\u00e1\u00ba\u00a1i game nh\u00c3\u00a9!");
		}
	}
}
