/*
 * Copies the optional "name" and "card" extras into the main record activity. A missing extra
 * leaves its field null, and a value that is not a String fails with ClassCastException.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserRegisterMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UserRegisterMainActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "name");
    if (object != null) {
      target.name = (String)object;
    }
    object = finder.getExtra(source, "card");
    if (object != null) {
      target.card = (String)object;
    }
  }
}
