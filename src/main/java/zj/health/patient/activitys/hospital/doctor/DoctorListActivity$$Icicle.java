/*
 * Keeps a doctor list activity's class_id and class_name across recreation. saveInstanceState puts
 * both under keys that start with BASE_KEY. restoreInstanceState copies them back into the
 * activity's package-visible fields.
 */
package zj.health.patient.activitys.hospital.doctor;

final class DoctorListActivity$$Icicle {
  private DoctorListActivity$$Icicle() {
  }

  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorListActivity target, android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorListActivity target, android.os.Bundle savedInstanceState) {
    // The Bundle is null on first creation, and the fields are then left as they are.
    if (savedInstanceState == null) {
      return;
    }
    // If the keys are absent, getLong gives 0 and getString gives null, so the activity must cope
    // with those values.
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
