/*
 * Copies the optional "model" extra onto the detail activity's model field as a ListItemZYModel.
 * An absent extra leaves the field unchanged.
 */
package zj.health.patient.activitys.onlinepay;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.ListItemZYModel;

public class OnlineZYDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, OnlineZYDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "model");
    if (value != null) {
      target.model = (ListItemZYModel) value;
    }
  }
}
