/*
 * Saves and restores six RegisterCurSubmitActivity fields in a Bundle, each under BASE_KEY plus
 * the field name, which keeps them apart from other entries in the same state bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;

final class RegisterCurSubmitActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterCurSubmitActivity$$Icicle.";

  private RegisterCurSubmitActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterCurSubmitActivity target, Bundle outState) {
    // Dialogs and guahaoTask are not written, so they start out empty after a restore.
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
    outState.putParcelable(BASE_KEY + "model", target.model);
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putString(BASE_KEY + "treate_card", target.treate_card);
    outState.putString(BASE_KEY + "treate_name", target.treate_name);
    outState.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(RegisterCurSubmitActivity target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // Absent keys fall back to the Bundle defaults: false, 0 or null.
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
    target.model = (ListItemCurOutpatientModel) state.getParcelable(BASE_KEY + "model");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
    target.treate_card = state.getString(BASE_KEY + "treate_card");
    target.treate_name = state.getString(BASE_KEY + "treate_name");
    target.position = state.getInt(BASE_KEY + "position");
  }
}
