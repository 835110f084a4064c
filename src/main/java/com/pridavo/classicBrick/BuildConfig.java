package com.pridavo.classicBrick;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
