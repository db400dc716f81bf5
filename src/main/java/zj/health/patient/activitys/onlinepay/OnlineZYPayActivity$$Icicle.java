/*
 * Saves pay_id as an int and model as a Parcelable under a key prefix unique to this class, and
 * reads both back on restore. This lets a recreated pay screen keep the id that came from the
 * detail request.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.ListItemZYModel;

final class OnlineZYPayActivity$$Icicle {
  private OnlineZYPayActivity$$Icicle() {
  }
  private static final String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlineZYPayActivity$$Icicle.";

  public static void saveInstanceState(OnlineZYPayActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "pay_id", target.pay_id);
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(OnlineZYPayActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // A missing pay_id key reads as 0, and a missing model key reads as null.
    target.pay_id = savedInstanceState.getInt(BASE_KEY + "pay_id");
    target.model = (ListItemZYModel) savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
