package com.lanrelor.hn.renming.patient;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
