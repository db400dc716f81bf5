/*
 * Writes OnlinePayPagerAdapter's position into a Bundle under a key prefixed with this class's
 * full name, and reads it back. Restore does nothing on a null bundle, and a bundle without the
 * key gives 0.
 */
package com.lanrelor.basichosptial.adapter;

import android.os.Bundle;

/**
 * Helper class to save and restore fields to a bundle.
 */
final class OnlinePayPagerAdapter$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.adapter.OnlinePayPagerAdapter$$Icicle.";

  private OnlinePayPagerAdapter$$Icicle() {
  }

  public static void saveInstanceState(OnlinePayPagerAdapter target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(OnlinePayPagerAdapter target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
