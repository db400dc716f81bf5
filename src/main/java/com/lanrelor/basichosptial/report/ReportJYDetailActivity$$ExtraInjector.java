/*
 * Copies seven required String extras (rep_code, rep_name, check_time, send_time, card_day, status
 * and rep_cate_name) from the Dart finder's source onto a ReportJYDetailActivity. Each key is
 * read, checked for null and cast to String in a fixed order. The first missing key throws
 * IllegalStateException. Fields already copied keep their new values, and the rest stay as they
 * were.
 */
package com.lanrelor.basichosptial.report;

import com.f2prateek.dart.Dart;

public class ReportJYDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.report.ReportJYDetailActivity target, Object source) {
    Object object;
    // Any null from getExtra counts as missing, so the activity cannot be injected without
    // rep_code even though its value is only used later.
    object = finder.getExtra(source, "rep_code");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rep_code' for field 'rep_code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is checked at run time; a non-String extra under this key throws ClassCastException
    // instead of the IllegalStateException above.
    target.rep_code = (java.lang.String) object;
    object = finder.getExtra(source, "rep_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rep_name' for field 'rep_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.rep_name = (java.lang.String) object;
    object = finder.getExtra(source, "check_time");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'check_time' for field 'check_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.check_time = (java.lang.String) object;
    object = finder.getExtra(source, "send_time");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'send_time' for field 'send_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.send_time = (java.lang.String) object;
    object = finder.getExtra(source, "card_day");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'card_day' for field 'card_day' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.card_day = (java.lang.String) object;
    object = finder.getExtra(source, "status");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'status' for field 'status' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.status = (java.lang.String) object;
    object = finder.getExtra(source, "rep_cate_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'rep_cate_name' for field 'rep_cate_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Reached only when all seven keys were present, the single path on which every field of the
    // target has been assigned.
    target.rep_cate_name = (java.lang.String) object;
  }
}
