/*
 * Saves name and card of the main record activity into a Bundle under keys prefixed with BASE_KEY
 * and reads them back. Restoring from a null Bundle changes nothing, and a Bundle that lacks a key
 * sets that field to null.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserRegisterMainActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterMainActivity$$Icicle.";

  private UserRegisterMainActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "card", target.card);
  }

  public static void restoreInstanceState(UserRegisterMainActivity target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.name = savedInstanceState.getString(BASE_KEY + "name");
      target.card = savedInstanceState.getString(BASE_KEY + "card");
    }
  }
}
