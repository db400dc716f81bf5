/*
 * Reads the "type" and "id" extras from the source into UserRegisterDetailActivity, and treats
 * both as required.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserRegisterDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserRegisterDetailActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "type");
    // A missing extra throws IllegalStateException, so the activity cannot start without both
    // keys. The value is cast to Integer and unboxed into an int field, so an extra of another
    // type fails with ClassCastException.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.type = (Integer)object;
    }
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    } else {
      target.id = (Integer)object;
    }
  }
}
