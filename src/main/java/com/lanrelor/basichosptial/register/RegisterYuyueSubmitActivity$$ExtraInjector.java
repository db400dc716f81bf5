/*
 * Copies nine required launch extras from source into the matching fields of a
 * RegisterYuyueSubmitActivity, one key at a time in a fixed order. Each value is fetched through
 * the Dart finder, checked for null and cast to the field's type. The first missing extra throws
 * IllegalStateException, so fields assigned before it keep their new values while later ones stay
 * as they were.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterYuyueSubmitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterYuyueSubmitActivity target, Object source) {
    // One holder is reused for every key, and each lookup overwrites it before its null check, so
    // no value carries over from one key to the next.
    Object obj = null;
    obj = finder.getExtra(source, "dept_name");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) obj;
    obj = finder.getExtra(source, "number_id");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'number_id' for field 'number_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.number_id = (java.lang.String) obj;
    obj = finder.getExtra(source, "time_slot");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'time_slot' for field 'time_slot' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.time_slot = (java.lang.String) obj;
    obj = finder.getExtra(source, "fee");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'fee' for field 'fee' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.fee = (java.lang.String) obj;
    obj = finder.getExtra(source, "isAm");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'isAm' for field 'isAm' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a Boolean, which the cast then unboxes into the primitive isAm field; any
    // other type throws ClassCastException here.
    target.isAm = (java.lang.Boolean) obj;
    obj = finder.getExtra(source, "current_date");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'current_date' for field 'current_date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The activity later reads week and date from this model, so the extra must be a
    // ListItemRegisterDateModel and not just any non-null object.
    target.current_date = (com.lanrelor.basichosptial.model.ListItemRegisterDateModel) obj;
    obj = finder.getExtra(source, "sche_id");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'sche_id' for field 'sche_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.sche_id = (java.lang.String) obj;
    obj = finder.getExtra(source, "doctor_name");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'doctor_name' for field 'doctor_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doctor_name = (java.lang.String) obj;
    obj = finder.getExtra(source, "doctor_leave");
    if (obj == null) {
      throw new IllegalStateException("Required extra with key 'doctor_leave' for field 'doctor_leave' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doctor_leave = (java.lang.String) obj;
  }
}
