/*
 * Saves and restores the tree activity's dates list in a Bundle under a key prefixed with this
 * class name; a null bundle leaves dates unchanged.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterDeptTreeListActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.register.RegisterDeptTreeListActivity$$Icicle.";

  private RegisterDeptTreeListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterDeptTreeListActivity target, Bundle outState) {
    outState.putParcelableArrayList(BASE_KEY + "dates", target.dates);
  }

  public static void restoreInstanceState(RegisterDeptTreeListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // Returns null when no list was saved under this key.
    target.dates = savedInstanceState.getParcelableArrayList(BASE_KEY + "dates");
  }

}
