/*
 * Copies the "position", "card" and "name" extras found through the Dart finder onto the matching
 * OnlineMZActivity fields. A field whose extra is absent keeps its current value.
 */
package zj.health.patient.activitys.onlinepay;

import com.f2prateek.dart.Dart;

public class OnlineMZActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, OnlineMZActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "position");
        if (object != null) {
            // The Integer cast is unboxed into the int field, so an extra of another type throws
            // ClassCastException.
            target.position = (java.lang.Integer) object;
        }
        object = finder.getExtra(source, "card");
        if (object != null) {
            target.card = (java.lang.String) object;
        }
        object = finder.getExtra(source, "name");
        if (object != null) {
            target.name = (java.lang.String) object;
        }
    }
}
