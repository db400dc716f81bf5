/*
 * Copies WebClientActivity's type and url into a Bundle and back, under keys prefixed with this
 * class's name. Restoring from a null bundle does nothing.
 */
package zj.health.patient.activitys;

import android.os.Bundle;

final class WebClientActivity$$Icicle {
  private WebClientActivity$$Icicle() {
  }

  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.WebClientActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.WebClientActivity target,
      android.os.Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "url", target.url);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.WebClientActivity target,
      android.os.Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // getInt yields 0 when the key is absent, so a missing type restores as 0.
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.url = savedInstanceState.getString(BASE_KEY + "url");
  }
}
