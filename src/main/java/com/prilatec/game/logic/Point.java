/*
 * Mutable grid position, x the column and y the row, changed in place.
 */
package com.prilatec.game.logic;

public class Point {
	public int x, y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
