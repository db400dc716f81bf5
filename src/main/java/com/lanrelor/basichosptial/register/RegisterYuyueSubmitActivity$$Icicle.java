/*
 * Saves fifteen fields of a RegisterYuyueSubmitActivity into a Bundle and reads them back. Both
 * methods use the same keys, BASE_KEY followed by the field name. A key renamed in one method must
 * be renamed in the other, or its value comes back as the Bundle default.
 */
package com.lanrelor.basichosptial.register;

final class RegisterYuyueSubmitActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same Bundle; for example, fee is
   * stored under BASE_KEY + "fee".
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity$$Icicle.";
  /**
   * Only the static methods are used, so the class is never instantiated.
   */
  private RegisterYuyueSubmitActivity$$Icicle() {
  }

  /**
   * outState must not be null. Each put is independent of the others, so their order does not
   * matter.
   */
  public static void saveInstanceState(com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putString(BASE_KEY + "number_id", target.number_id);
    outState.putString(BASE_KEY + "treate_name", target.treate_name);
    outState.putParcelable(BASE_KEY + "reault", target.reault);
    outState.putString(BASE_KEY + "fee", target.fee);
    outState.putBoolean(BASE_KEY + "isRun", target.isRun);
    outState.putBoolean(BASE_KEY + "isAm", target.isAm);
    outState.putString(BASE_KEY + "doctor_name", target.doctor_name);
    outState.putString(BASE_KEY + "time_slot", target.time_slot);
    outState.putParcelable(BASE_KEY + "current_date", target.current_date);
    outState.putString(BASE_KEY + "doctor_leave", target.doctor_leave);
    outState.putInt(BASE_KEY + "position", target.position);
    outState.putString(BASE_KEY + "treate_card", target.treate_card);
    outState.putInt(BASE_KEY + "pay_id", target.pay_id);
    outState.putString(BASE_KEY + "sche_id", target.sche_id);
  }

  public static void restoreInstanceState(com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity target, android.os.Bundle savedInstanceState) {
    // A null Bundle means there is no saved state, and every field keeps the value it already had.
    if (savedInstanceState == null) return;
    target.dept_name = savedInstanceState.getString(BASE_KEY + "dept_name");
    target.number_id = savedInstanceState.getString(BASE_KEY + "number_id");
    target.treate_name = savedInstanceState.getString(BASE_KEY + "treate_name");
    target.reault = savedInstanceState.getParcelable(BASE_KEY + "reault");
    target.fee = savedInstanceState.getString(BASE_KEY + "fee");
    // Keys missing from the Bundle yield the standard defaults: false for booleans, 0 for ints and
    // null for strings and parcelables.
    target.isRun = savedInstanceState.getBoolean(BASE_KEY + "isRun");
    target.isAm = savedInstanceState.getBoolean(BASE_KEY + "isAm");
    target.doctor_name = savedInstanceState.getString(BASE_KEY + "doctor_name");
    target.time_slot = savedInstanceState.getString(BASE_KEY + "time_slot");
    target.current_date = savedInstanceState.getParcelable(BASE_KEY + "current_date");
    target.doctor_leave = savedInstanceState.getString(BASE_KEY + "doctor_leave");
    target.position = savedInstanceState.getInt(BASE_KEY + "position");
    target.treate_card = savedInstanceState.getString(BASE_KEY + "treate_card");
    target.pay_id = savedInstanceState.getInt(BASE_KEY + "pay_id");
    target.sche_id = savedInstanceState.getString(BASE_KEY + "sche_id");
  }

}
