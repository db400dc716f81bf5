/*
 * Saves and restores the activity's name and card in a Bundle under keys prefixed with this
 * class's full name. Restore returns at once for a null Bundle; for a Bundle without these keys
 * getString gives null, which overwrites the fields.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayRecordActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayRecordActivity$$Icicle.";

  private UserPayRecordActivity$$Icicle() {
    // This class is not instantiable.
  }

  public static void saveInstanceState(UserPayRecordActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "card", target.card);
  }

  public static void restoreInstanceState(UserPayRecordActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.name = savedInstanceState.getString(BASE_KEY + "name");
    target.card = savedInstanceState.getString(BASE_KEY + "card");
  }
}
