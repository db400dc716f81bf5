/*
 * Saves and restores the seven report String fields of a ReportJCDetailActivity through a Bundle,
 * each under BASE_KEY followed by the field name. saveInstanceState writes every field, including
 * null ones. restoreInstanceState reads the same seven keys back onto the target.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportJCDetailActivity$$Icicle {
  /**
   * Prefixing every key with the full class name keeps these entries apart from other values
   * stored in the same Bundle, e.g. conclusion lands under this prefix plus "conclusion".
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "conclusion", target.conclusion);
    outState.putString(BASE_KEY + "report", target.report);
    outState.putString(BASE_KEY + "expert_name", target.expert_name);
    outState.putString(BASE_KEY + "study_part", target.study_part);
    outState.putString(BASE_KEY + "report_date", target.report_date);
    outState.putString(BASE_KEY + "report_name", target.report_name);
    outState.putString(BASE_KEY + "modality", target.modality);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Bundle savedInstanceState) {
    // With no saved bundle the method returns early, so every field keeps whatever value it
    // already holds.
    if (savedInstanceState == null) {
      return;
    }
    // Bundle.getString returns null for an absent key, so a bundle not written by
    // saveInstanceState nulls the fields instead of failing.
    target.conclusion = savedInstanceState.getString(BASE_KEY + "conclusion");
    target.report = savedInstanceState.getString(BASE_KEY + "report");
    target.expert_name = savedInstanceState.getString(BASE_KEY + "expert_name");
    target.study_part = savedInstanceState.getString(BASE_KEY + "study_part");
    target.report_date = savedInstanceState.getString(BASE_KEY + "report_date");
    target.report_name = savedInstanceState.getString(BASE_KEY + "report_name");
    target.modality = savedInstanceState.getString(BASE_KEY + "modality");
  }
}
