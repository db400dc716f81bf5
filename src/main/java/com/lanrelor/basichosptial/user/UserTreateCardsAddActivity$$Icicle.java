/*
 * Saves and restores the add screen's from and isRun fields in a Bundle, each under BASE_KEY plus
 * the field name, so both survive recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserTreateCardsAddActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserTreateCardsAddActivity$$Icicle.";

  private UserTreateCardsAddActivity$$Icicle() {
  }

  public static void saveInstanceState(UserTreateCardsAddActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(UserTreateCardsAddActivity target, Bundle state) {
    // With no saved bundle both fields keep the values they already have.
    if (state == null) {
      return;
    }
    target.from = (int) state.getInt(BASE_KEY + "from");
    target.isRun = (boolean) state.getBoolean(BASE_KEY + "isRun");
  }
}
