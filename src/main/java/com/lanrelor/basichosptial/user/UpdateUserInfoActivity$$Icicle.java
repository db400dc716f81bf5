/*
 * Saves the activity's from field into a Bundle and restores it, under a key built from a fixed
 * prefix.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(UpdateUserInfoActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle state) {
    // With no saved state, from keeps its current value.
    if (state == null) {
      return;
    }
    // An absent key reads back as 0.
    target.from = state.getInt(BASE_KEY + "from");
  }
}
