/*
 * Copies the required "id" extra from the launch source into RegisterNoticeDetailActivity.id
 * through the Dart finder, and fails fast when the extra is missing.
 */
package com.lanrelor.basichosptial.register.notice;

import com.f2prateek.dart.Dart;

public class RegisterNoticeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "id");
    // The value is cast to Integer and unboxed into an int field, so an extra stored as another
    // type fails with ClassCastException.
    if (value != null) {
      target.id = (java.lang.Integer) value;
    } else {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
