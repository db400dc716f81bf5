/*
 * Stores the detail activity's model as a Parcelable under a key prefix unique to this class, and
 * casts it back to ListItemZYModel on restore.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemZYModel;

final class OnlineZYDetailActivity$$Icicle {
  private OnlineZYDetailActivity$$Icicle() {
  }
  private static final String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlineZYDetailActivity$$Icicle.";

  public static void saveInstanceState(OnlineZYDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(OnlineZYDetailActivity target, Bundle savedInstanceState) {
    // A null bundle returns early and leaves model alone. A non-null bundle without the key sets
    // model to null.
    if (savedInstanceState == null) {
      return;
    }
    target.model = (ListItemZYModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
