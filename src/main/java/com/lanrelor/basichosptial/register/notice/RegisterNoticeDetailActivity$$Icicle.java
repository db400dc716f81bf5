/*
 * Saves RegisterNoticeDetailActivity.id into a Bundle and restores it from one, under a key
 * prefixed with this class's full name, so the id survives the activity being recreated.
 */
package com.lanrelor.basichosptial.register.notice;

import android.os.Bundle;

final class RegisterNoticeDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity$$Icicle.";

  private RegisterNoticeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity target, Bundle state) {
    // A null Bundle leaves id as it already is, so a value set before this call is kept.
    if (state == null) {
      return;
    }
    target.id = state.getInt(BASE_KEY + "id");
  }
}
