/*
 * Writes CallNumberQueueActivity's deptCode into a Bundle under a class-prefixed key, and reads it
 * back. Restore does nothing on a null bundle, and a bundle without the key gives null.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

/**
 * Helper class to save and restore fields to a bundle.
 */
final class CallNumberQueueActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.basichosptial.call.CallNumberQueueActivity$$Icicle.";

  private CallNumberQueueActivity$$Icicle() {
  }

  public static void saveInstanceState(CallNumberQueueActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "deptCode", target.deptCode);
  }

  public static void restoreInstanceState(CallNumberQueueActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.deptCode = savedInstanceState.getString(BASE_KEY + "deptCode");
  }
}
