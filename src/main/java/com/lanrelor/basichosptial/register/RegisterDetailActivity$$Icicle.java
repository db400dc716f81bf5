/*
 * Saves four activity fields into a Bundle and reads them back. Each key is BASE_KEY plus the
 * field name, so these entries carry this class's prefix and stay apart from other entries in the
 * same Bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterYuyueInfoModel;

final class RegisterDetailActivity$$Icicle {
  private RegisterDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterDetailActivity$$Icicle.";

  public static void saveInstanceState(RegisterDetailActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putBoolean(BASE_KEY + "hasPay", target.hasPay);
    state.putString(BASE_KEY + "flowId", target.flowId);
    state.putParcelable(BASE_KEY + "yuyue_model", target.yuyue_model);
  }

  public static void restoreInstanceState(RegisterDetailActivity target, Bundle state) {
    // A null state, as on a first creation, leaves every field unchanged.
    if (state == null) {
      return;
    }
    // Keys that are absent read back as defaults: 0 for type, false for hasPay and null for the
    // two objects.
    target.type = state.getInt(BASE_KEY + "type");
    target.hasPay = state.getBoolean(BASE_KEY + "hasPay");
    target.flowId = state.getString(BASE_KEY + "flowId");
    target.yuyue_model = (RegisterYuyueInfoModel) state.getParcelable(BASE_KEY + "yuyue_model");
  }
}
