/*
 * Copies the fragment's position, name and card into a saved-state Bundle and back. Each key is
 * prefixed with the full class name so it cannot clash with other entries in the same Bundle.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

final class OnlinePayFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlinePayFragment$$Icicle.";

  private OnlinePayFragment$$Icicle() {
  }

  public static void saveInstanceState(OnlinePayFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "card", target.card);
  }

  public static void restoreInstanceState(OnlinePayFragment target, Bundle state) {
    // A null Bundle leaves every field as it was, and a Bundle without the position key reads
    // position as 0.
    if (state == null) {
      return;
    }
    target.position = state.getInt(BASE_KEY + "position");
    target.name = state.getString(BASE_KEY + "name");
    target.card = state.getString(BASE_KEY + "card");
  }
}
