/*
 * Copies seven required String extras (study_part, report_date, conclusion, report_name, report,
 * modality and expert_name) from the Dart finder's source onto the matching fields of a
 * ReportJCDetailActivity. Each key is read with finder.getExtra, checked for null and then cast to
 * String, always in this fixed order. The first missing key stops the method with an
 * IllegalStateException. Fields earlier in the order are then already assigned, while later ones
 * keep their previous values.
 */
package com.lanrelor.basichosptial.report;

import com.f2prateek.dart.Dart;

public class ReportJCDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.lanrelor.basichosptial.report.ReportJCDetailActivity target, Object source) {
    Object object;
    // Any null returned by getExtra is treated as a missing extra, so the same error is raised
    // whether the key is absent or the finder yields null for it.
    object = finder.getExtra(source, "study_part");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'study_part' for field 'study_part' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is checked only at run time. An extra stored under this key with a non-String type
    // fails here with ClassCastException rather than with the IllegalStateException above.
    target.study_part = (java.lang.String) object;
    object = finder.getExtra(source, "report_date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'report_date' for field 'report_date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.report_date = (java.lang.String) object;
    object = finder.getExtra(source, "conclusion");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'conclusion' for field 'conclusion' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.conclusion = (java.lang.String) object;
    object = finder.getExtra(source, "report_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'report_name' for field 'report_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.report_name = (java.lang.String) object;
    object = finder.getExtra(source, "report");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'report' for field 'report' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.report = (java.lang.String) object;
    object = finder.getExtra(source, "modality");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'modality' for field 'modality' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.modality = (java.lang.String) object;
    object = finder.getExtra(source, "expert_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'expert_name' for field 'expert_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Reached only when all seven keys were found, which is the one path where every field on the
    // target has been assigned from the source.
    target.expert_name = (java.lang.String) object;
  }
}
