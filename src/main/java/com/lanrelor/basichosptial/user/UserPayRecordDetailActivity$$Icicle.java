/*
 * Saves the activity's model into a Bundle and reads it back, so the record survives the activity
 * being recreated. The key is the class-name prefix followed by "model".
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

final class UserPayRecordDetailActivity$$Icicle {
  private UserPayRecordDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.user.UserPayRecordDetailActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.basichosptial.user.UserPayRecordDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.user.UserPayRecordDetailActivity target, Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so the field is left untouched.
    if (savedInstanceState == null) {
      return;
    }
    // If the key is absent, getParcelable returns null and model becomes null.
    target.model = (com.lanrelor.basichosptial.model.ListItemPayReocrdModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
