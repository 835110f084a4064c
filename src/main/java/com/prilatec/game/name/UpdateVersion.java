package com.prilatec.game.name;

import com.prilatec.game.MyCaro;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UpdateVersion {

	/**
	 * Reads the whole stream at a URL on a new thread so the caller returns at once, then checks
	 * whether the joined text equals "0".
	 */
	public static void getVersion() {
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					URL url = new URL("");
					BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));

					String inputLine;
					StringBuffer response = new StringBuffer();

					while ((inputLine = in.readLine()) != null)
						response.append(inputLine);

					in.close();
					// A response of "0" resets the game type
					if (response.toString().compareTo("0") == 0)
						MyCaro.game.typeGame = 0;
				} catch (Exception e) {
					// Any failure while opening or reading is only logged, and typeGame is left
					// unchanged.
					e.printStackTrace();
				}

			}
		});
		t.start();

	}
}
