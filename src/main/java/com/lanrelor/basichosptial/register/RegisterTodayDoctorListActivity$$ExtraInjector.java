/*
 * Copies the dept_name and dept_code intent extras into the activity's fields, leaving a field
 * unchanged when its extra is absent or null.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterTodayDoctorListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterTodayDoctorListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_name");
    if (object != null) {
      target.dept_name = (String) object;
    }
    object = finder.getExtra(source, "dept_code");
    if (object != null) {
      target.dept_code = (String) object;
    }
  }
}
