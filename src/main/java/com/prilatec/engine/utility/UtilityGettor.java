package com.prilatec.engine.utility;

/**
 * Holds the platform's utility; Main installs the desktop one.
 */
public class UtilityGettor {
  public static IUtility _instance;

  public static IUtility inst() {
    return _instance;
  }
}
