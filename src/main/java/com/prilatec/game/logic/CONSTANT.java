/*
 * Static layout and speed values; the static initializer assigns 480 to WIDTH and 500 to HEIGH,
 * while WIDTH_COLUMN is left at 0.
 */
package com.prilatec.game.logic;

public class CONSTANT {

    public static float WIDTH_BALL = 70;
    public static float WIDTH_COLUMN ;
    public static float WIDTH;
    public static float HEIGH;

    public static float SPEED = 20;
    public static int NUM_ROW = 6;
    public static int NUM_COLUMN = 5;
    public static float START_X = 10;
    public static float START_Y = 20;

    static {
        WIDTH = 480;
        HEIGH = 500;
    }
}
