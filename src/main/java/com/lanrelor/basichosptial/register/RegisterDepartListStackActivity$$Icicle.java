/*
 * Saves and restores the activity's id, type and dates in a Bundle under keys prefixed with this
 * class name, so these fields survive recreation.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDepartListStackActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.register.RegisterDepartListStackActivity$$Icicle.";

  private RegisterDepartListStackActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDepartListStackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putParcelableArrayList(BASE_KEY + "dates", target.dates);
  }

  public static void restoreInstanceState(RegisterDepartListStackActivity target, Bundle savedInstanceState) {
    // A null bundle means a fresh start, so the fields keep whatever values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    target.id = savedInstanceState.getString(BASE_KEY + "id");
    // getInt returns 0 when the key is absent, and 0 selects the dated doctor list in onItemClick.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.dates = savedInstanceState.getParcelableArrayList(BASE_KEY + "dates");
  }

}
