/*
 * Copies the fragment's card and type fields into a Bundle and back under keys that are a fixed
 * prefix plus the field name, so the save and restore methods must keep the same key strings.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

final class ReportSearchFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.";

    private ReportSearchFragment$$Icicle() {
    }

    public static void saveInstanceState(ReportSearchFragment target, Bundle outState) {
        outState.putString("com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.card", target.card);
        outState.putInt("com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.type", target.type);
    }

    public static void restoreInstanceState(ReportSearchFragment target, Bundle savedInstanceState) {
        // A null bundle means nothing was saved, so the fields keep their current values; a
        // missing key gives null for card and 0 for type.
        if (savedInstanceState == null) {
            return;
        }
        target.card = savedInstanceState.getString("com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.card");
        target.type = savedInstanceState.getInt("com.lanrelor.basichosptial.report.ReportSearchFragment$$Icicle.type");
    }
}
