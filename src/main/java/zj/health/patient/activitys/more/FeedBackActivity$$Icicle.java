/*
 * Saves FeedBackActivity's two cached text fields into an Android Bundle and reads them back, so
 * they survive recreation of the activity.
 */
package zj.health.patient.activitys.more;

import android.os.Bundle;

final class FeedBackActivity$$Icicle {
  /**
   * Prefix joined to each field name to form the Bundle keys, which keeps them apart from other
   * keys in the same Bundle; save and restore must build identical keys.
   */
  private static final String BASE_KEY = "zj.health.patient.activitys.more.FeedBackActivity$$Icicle.";

  private FeedBackActivity$$Icicle() {
  }

  public static void saveInstanceState(FeedBackActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "str_feedback_userinfo", target.str_feedback_userinfo);
    outState.putString(BASE_KEY + "str_feedback_content", target.str_feedback_content);
  }

  public static void restoreInstanceState(FeedBackActivity target, Bundle savedInstanceState) {
    // A null Bundle means no saved state, so both fields keep their current values.
    if (savedInstanceState == null) {
      return;
    }
    target.str_feedback_userinfo = savedInstanceState.getString(BASE_KEY + "str_feedback_userinfo");
    target.str_feedback_content = savedInstanceState.getString(BASE_KEY + "str_feedback_content");
  }
}
