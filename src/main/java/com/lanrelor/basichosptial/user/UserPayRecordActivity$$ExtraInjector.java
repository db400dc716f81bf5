/*
 * Copies the required "card" and "name" extras into UserPayRecordActivity as Strings, reading card
 * first. If either extra is missing it throws IllegalStateException, so a caller must supply both,
 * and a non-String value fails the cast.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserPayRecordActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserPayRecordActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.card = (String) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) object;
  }
}
