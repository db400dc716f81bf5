/*
 * Saves DepartClassFragment's id and type into a Bundle and restores them from it. Both fields are
 * stored under keys that begin with the same prefix.
 */
package zj.health.patient.fragment;

import android.os.Bundle;

final class DepartClassFragment$$Icicle {
  /**
   * The prefix keeps these keys apart from any other entries kept in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.patient.fragment.DepartClassFragment$$Icicle.";

  private DepartClassFragment$$Icicle() {
  }

  public static void saveInstanceState(DepartClassFragment target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.id);
    outState.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(DepartClassFragment target, Bundle state) {
    // A null state leaves the fields unchanged.
    if (state == null) {
      return;
    }
    // A Bundle without these keys gives 0 for both the id and the type.
    target.id = state.getLong(BASE_KEY + "id");
    target.type = state.getInt(BASE_KEY + "type");
  }
}
