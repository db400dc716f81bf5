/*
 * Saves and restores the flowId field of a RegisterWeixinSubmitTask in a Bundle, under a key made
 * from BASE_KEY plus the field name, so both methods must build the same key.
 */
package com.lanrelor.basichosptial.weixin.task;

import android.os.Bundle;

final class RegisterWeixinSubmitTask$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.weixin.task.RegisterWeixinSubmitTask$$Icicle.";

  private RegisterWeixinSubmitTask$$Icicle() {
  }

  public static void saveInstanceState(RegisterWeixinSubmitTask target, Bundle outState) {
    outState.putString(BASE_KEY + "flowId", target.flowId);
  }

  public static void restoreInstanceState(RegisterWeixinSubmitTask target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.flowId = savedInstanceState.getString(BASE_KEY + "flowId");
  }
}
