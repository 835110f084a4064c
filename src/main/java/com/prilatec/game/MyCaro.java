/*
 * Static holder of the running PortalGame, read everywhere as MyCaro.game.
 */
package com.prilatec.game;

public class MyCaro {
	public static PortalGame game;
}
