/*
 * Copies the optional "type" extra into the activity's type field; when the extra is absent, the
 * field keeps its current value.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;

public class RegisterDepartListStackActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterDepartListStackActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.Integer) object;
    }
  }
}
