/*
 * Saves TreateCardGetActivity's isRun flag into a Bundle under a key prefixed with this class's
 * full name, and restores it, doing nothing when there is no saved Bundle.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class TreateCardGetActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.TreateCardGetActivity$$Icicle.";

  private TreateCardGetActivity$$Icicle() {
  }

  public static void saveInstanceState(TreateCardGetActivity target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(TreateCardGetActivity target,
      Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.isRun = savedInstanceState.getBoolean(BASE_KEY + "isRun");
  }
}
