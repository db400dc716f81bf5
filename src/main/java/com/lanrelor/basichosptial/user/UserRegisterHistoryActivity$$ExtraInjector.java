/*
 * Copies the optional "type", "card", "id" and "name" extras into the history activity. A missing
 * extra is skipped and leaves its field at 0 or null, and a value of the wrong type fails with
 * ClassCastException.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserRegisterHistoryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserRegisterHistoryActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (Integer)object;
    }
    object = finder.getExtra(source, "card");
    if (object != null) {
      target.card = (String)object;
    }
    object = finder.getExtra(source, "id");
    if (object != null) {
      target.id = (String)object;
    }
    object = finder.getExtra(source, "name");
    if (object != null) {
      target.name = (String)object;
    }
  }
}
