/*
 * Copies the optional type extra onto ReportSearchActivity. When getExtra returns null, type keeps
 * its current value, 0 for a fresh instance. Otherwise the Integer is unboxed into the int field.
 */
package com.lanrelor.basichosptial.report;

import com.f2prateek.dart.Dart;

public class ReportSearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.report.ReportSearchActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object != null) {
      target.type = (java.lang.Integer) object;
    }
  }
}
