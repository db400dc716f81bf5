/*
 * Copies the required "model" and "dept_name" intent extras onto a RegisterCurSubmitActivity
 * through a Dart.Finder, and fails with IllegalStateException as soon as either is absent.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;

public class RegisterCurSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final RegisterCurSubmitActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "model");
    // model is checked first, so a missing model throws before dept_name is looked up; a value of
    // the wrong type fails at the cast.
    if (object != null) {
      target.model = (ListItemCurOutpatientModel) object;
    } else {
      throw new IllegalStateException("Required extra with key 'model' for field 'model' was not found. If this extra is optional add '@Optional' annotation.");
    }
    object = finder.getExtra(source, "dept_name");
    if (object != null) {
      target.dept_name = (String) object;
    } else {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
