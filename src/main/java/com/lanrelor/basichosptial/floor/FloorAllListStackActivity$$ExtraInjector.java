/*
 * Copies the "id" and "name" intent extras into a FloorAllListStackActivity's fields. An absent
 * extra leaves the field's current value untouched, and a value that is not a String fails the
 * cast with a ClassCastException.
 */
package com.lanrelor.basichosptial.floor;

import com.f2prateek.dart.Dart;

/**
 * Injector for com.lanrelor.basichosptial.floor.FloorAllListStackActivity.$.FloorAllListStackActivity<B>
 */
public class FloorAllListStackActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, FloorAllListStackActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp != null) {
      target.id  = (java.lang.String) temp;
    }
    temp = finder.getExtra(source, "name");
    if (temp != null) {
      target.name  = (java.lang.String) temp;
    }
  }
}
