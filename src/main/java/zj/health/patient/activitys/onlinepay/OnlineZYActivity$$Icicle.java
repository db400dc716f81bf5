/*
 * Saves the activity's card string into a Bundle under a key prefix unique to this class, and
 * reads it back on restore.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

final class OnlineZYActivity$$Icicle {
  private OnlineZYActivity$$Icicle() {
  }
  private static final String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlineZYActivity$$Icicle.";

  public static void saveInstanceState(OnlineZYActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "card", target.card);
  }

  public static void restoreInstanceState(OnlineZYActivity target, Bundle savedInstanceState) {
    // A null bundle means there is nothing to restore, so card keeps its current value. A non-null
    // bundle without the key sets card to null, which overwrites any injected extra.
    if (savedInstanceState == null) {
      return;
    }
    target.card = savedInstanceState.getString(BASE_KEY + "card");
  }
}
