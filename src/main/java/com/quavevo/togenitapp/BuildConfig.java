package com.quavevo.togenitapp;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
