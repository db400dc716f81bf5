/*
 * Saves and restores UserHistoryTreateCardActivity.type in a Bundle under a key prefixed with this
 * class's full name, keeping it apart from other entries. Restore does nothing for a null Bundle
 * and yields 0 when the key is missing.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserHistoryTreateCardActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserHistoryTreateCardActivity$$Icicle.";

  private UserHistoryTreateCardActivity$$Icicle() {
    // This class is not instantiable.
  }

  public static void saveInstanceState(UserHistoryTreateCardActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(UserHistoryTreateCardActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
