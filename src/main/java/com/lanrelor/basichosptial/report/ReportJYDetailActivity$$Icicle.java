/*
 * Saves and restores the seven String fields of a ReportJYDetailActivity through a Bundle, each
 * under BASE_KEY plus the field name. saveInstanceState writes all seven, null values included.
 * restoreInstanceState reads the same keys back onto the target.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJYDetailActivity$$Icicle {
  /**
   * The full class-name prefix keeps these keys distinct from other entries in a shared Bundle,
   * e.g. rep_code is stored under this prefix plus "rep_code".
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "rep_name", target.rep_name);
    outState.putString(BASE_KEY + "card_day", target.card_day);
    outState.putString(BASE_KEY + "status", target.status);
    outState.putString(BASE_KEY + "rep_cate_name", target.rep_cate_name);
    outState.putString(BASE_KEY + "check_time", target.check_time);
    outState.putString(BASE_KEY + "rep_code", target.rep_code);
    outState.putString(BASE_KEY + "send_time", target.send_time);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Bundle savedInstanceState) {
    // No saved bundle means there is nothing to read; the fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    // getString yields null for an absent key, so a bundle missing these entries nulls the fields
    // rather than throwing.
    target.rep_name = savedInstanceState.getString(BASE_KEY + "rep_name");
    target.card_day = savedInstanceState.getString(BASE_KEY + "card_day");
    target.status = savedInstanceState.getString(BASE_KEY + "status");
    target.rep_cate_name = savedInstanceState.getString(BASE_KEY + "rep_cate_name");
    target.check_time = savedInstanceState.getString(BASE_KEY + "check_time");
    target.rep_code = savedInstanceState.getString(BASE_KEY + "rep_code");
    target.send_time = savedInstanceState.getString(BASE_KEY + "send_time");
  }
}
