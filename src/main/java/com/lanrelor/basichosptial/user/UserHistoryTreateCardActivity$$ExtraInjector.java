/*
 * Copies the optional "type" extra into the activity; when it is absent the field keeps its
 * current value, and a non-Integer value fails the cast.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserHistoryTreateCardActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserHistoryTreateCardActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (Integer) object;
    }
  }
}
