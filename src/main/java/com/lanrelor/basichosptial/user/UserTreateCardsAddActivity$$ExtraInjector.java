/*
 * Copies the optional "from" intent extra into the add activity's from field, and leaves the field
 * unchanged when the extra is absent.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class UserTreateCardsAddActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserTreateCardsAddActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "from");
    if (value != null) {
      target.from = (java.lang.Integer) value;
    }

  }
}
