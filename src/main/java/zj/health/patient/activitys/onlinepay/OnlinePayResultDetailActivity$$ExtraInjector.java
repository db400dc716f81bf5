/*
 * Reads the flowId and type extras from the source into the activity, failing with an
 * IllegalStateException when either one is absent.
 */
package zj.health.patient.activitys.onlinepay;

import com.f2prateek.dart.Dart;

public class OnlinePayResultDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OnlinePayResultDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "flowId");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'flowId'"
          + " for field 'flowId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flowId = (String) value;
    value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type'"
          + " for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is unboxed into an int field, so it must be stored as an Integer; any other type
    // fails the cast.
    target.type = (Integer) value;
  }
}
