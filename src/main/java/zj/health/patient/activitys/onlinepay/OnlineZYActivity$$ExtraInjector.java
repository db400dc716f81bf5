/*
 * Copies the optional "card" string extra from the source onto the activity's card field, and
 * leaves the field as it was when the extra is absent.
 */
package zj.health.patient.activitys.onlinepay;

import com.f2prateek.dart.Dart;

public class OnlineZYActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OnlineZYActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "card");
    if (value != null) {
      target.card = (String) value;
    }
  }
}
