/*
 * Saves and restores the list activity's from field in a Bundle under BASE_KEY plus the field
 * name, so the value survives recreation.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserTreateCardsActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserTreateCardsActivity$$Icicle.";

  private UserTreateCardsActivity$$Icicle() {
  }

  public static void saveInstanceState(UserTreateCardsActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(UserTreateCardsActivity target, Bundle state) {
    // A null bundle means there is no saved state, so from keeps the value it already has.
    if (state == null) {
      return;
    }
    target.from = (int) state.getInt(BASE_KEY + "from");
  }
}
