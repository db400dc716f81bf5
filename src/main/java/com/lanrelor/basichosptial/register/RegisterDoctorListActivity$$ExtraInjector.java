/*
 * Copies three required intent extras from a source into a RegisterDoctorListActivity: the
 * department name, the date list and the department code, in that order, each looked up through
 * the Dart finder. A missing extra throws IllegalStateException at that point, so fields read
 * before it stay set and later ones are left untouched.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;

import java.util.ArrayList;

public class RegisterDoctorListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterDoctorListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "dept_name");

    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (String) object;
    object = finder.getExtra(source, "dates");

    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dates' for field 'dates' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unchecked, so the element type of the list is not verified here.
    target.dates = (ArrayList<ListItemRegisterDateModel>) object;
    object = finder.getExtra(source, "dept_code");

    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_code' for field 'dept_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_code = (String) object;
  }
}
