/*
 * Four direction constants, two vertical and two horizontal.
 */
package com.prilatec.game.logic;

public enum Direct {
	NORTH, SOUTH, RIGHT, LEFT
}
