/*
 * Copies the "card", "model" and "name" extras onto OnlineMZDetailActivity, each only when it is
 * present.
 */
package zj.health.patient.activitys.onlinepay;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.ListItemMZModel;

public class OnlineMZDetailActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, OnlineMZDetailActivity target, Object source) {
        Object object;
        object = finder.getExtra(source, "card");
        if (object != null) {
            target.card = (java.lang.String) object;
        }
        object = finder.getExtra(source, "model");
        if (object != null) {
            target.model = (ListItemMZModel) object;
        }
        object = finder.getExtra(source, "name");
        if (object != null) {
            // The "name" extra lands in patient because the activity's name field is a TextView.
            target.patient = (java.lang.String) object;
        }
    }
}
