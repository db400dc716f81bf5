/*
 * Saves and restores two fields of RegisterSubmitActivity across loss of instance state. Each
 * field is stored under a key made from a fixed prefix plus the field name.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

final class RegisterSubmitActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same Bundle. Save and restore must
   * build identical keys.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

  private RegisterSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterSubmitActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(RegisterSubmitActivity target, Bundle state) {
    // A null state means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.model = (RegisterInfoModel) state.getParcelable(BASE_KEY + "model");
    // getInt returns 0 if the key is absent.
    target.position = state.getInt(BASE_KEY + "position");
  }
}
