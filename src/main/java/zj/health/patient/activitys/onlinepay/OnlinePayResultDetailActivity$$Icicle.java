/*
 * Saves the detail activity's order id, flow id, type and phone into a Bundle and restores them.
 * Each key is prefixed with the full class name to keep it apart from other Bundle entries.
 */
package zj.health.patient.activitys.onlinepay;

import android.os.Bundle;

final class OnlinePayResultDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.onlinepay.OnlinePayResultDetailActivity$$Icicle.";

  private OnlinePayResultDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(OnlinePayResultDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "order_id", target.order_id);
    outState.putString(BASE_KEY + "flowId", target.flowId);
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(OnlinePayResultDetailActivity target, Bundle state) {
    // A null Bundle leaves every field untouched, and a Bundle without the type key yields 0.
    if (state == null) {
      return;
    }
    target.order_id = state.getString(BASE_KEY + "order_id");
    target.flowId = state.getString(BASE_KEY + "flowId");
    target.type = state.getInt(BASE_KEY + "type");
    target.phone = state.getString(BASE_KEY + "phone");
  }
}
