/*
 * Stores ReportSearchActivity's type in a Bundle under BASE_KEY plus "type" and reads it back; a
 * null bundle leaves type unchanged.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportSearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchActivity$$Icicle.";

  private ReportSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportSearchActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportSearchActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // getInt returns 0 when the key is absent, which the activity's init treats as the report
    // pager.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
  }
}
