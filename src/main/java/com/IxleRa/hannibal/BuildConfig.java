package com.IxleRa.hannibal;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
