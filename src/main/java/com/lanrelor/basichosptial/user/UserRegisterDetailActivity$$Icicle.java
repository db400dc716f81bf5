/*
 * Copies the detail activity's type, phone, id and order_id into a Bundle and reads them back.
 * Each key is the field name prefixed by BASE_KEY, so the keys cannot clash with other entries in
 * the same Bundle.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.user.UserRegisterDetailActivity$$Icicle.";

  private UserRegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "phone", target.phone);
    outState.putInt(BASE_KEY + "id", target.id);
    outState.putString(BASE_KEY + "order_id", target.order_id);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle, as on a first launch, leaves the fields as they are. A Bundle that lacks a
    // key sets 0 for the int fields and null for the string fields.
    if (savedInstanceState != null) {
      target.type = savedInstanceState.getInt(BASE_KEY + "type");
      target.phone = savedInstanceState.getString(BASE_KEY + "phone");
      target.id = savedInstanceState.getInt(BASE_KEY + "id");
      target.order_id = savedInstanceState.getString(BASE_KEY + "order_id");
    }
  }
}
