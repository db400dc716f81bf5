/*
 * Saves and restores the activity's dept_code and dept_name in a Bundle, under keys formed by
 * prefixing BASE_KEY to each field name. This lets both strings survive recreation. Restoring from
 * a null Bundle returns early and changes nothing.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

final class RegisterTodayDoctorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterTodayDoctorListActivity$$Icicle.";

  private RegisterTodayDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterTodayDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "dept_code", target.dept_code);
    state.putString(BASE_KEY + "dept_name", target.dept_name);
  }

  public static void restoreInstanceState(RegisterTodayDoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.dept_code = state.getString(BASE_KEY + "dept_code");
    target.dept_name = state.getString(BASE_KEY + "dept_name");
  }
}
