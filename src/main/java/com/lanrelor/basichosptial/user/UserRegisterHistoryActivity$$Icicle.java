/*
 * Saves the history activity's id, card, type and name into a Bundle under keys prefixed with
 * BASE_KEY, and restores them the same way.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserRegisterHistoryActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterHistoryActivity$$Icicle.";

  private UserRegisterHistoryActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterHistoryActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "card", target.card);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(UserRegisterHistoryActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves the injected values in place. Otherwise every field is overwritten,
    // with 0 or null for any key the Bundle lacks.
    if (savedInstanceState != null) {
      target.id = savedInstanceState.getString(BASE_KEY + "id");
      target.card = savedInstanceState.getString(BASE_KEY + "card");
      target.type = savedInstanceState.getInt(BASE_KEY + "type");
      target.name = savedInstanceState.getString(BASE_KEY + "name");
    }
  }
}
