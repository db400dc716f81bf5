/*
 * Saves and restores DoctorDetailActivity's dept_name and doctor fields in a Bundle. The keys are
 * prefixed with the class's full name so they cannot clash with other entries in the same bundle.
 */
package zj.health.patient.activitys.hospital.doctor;

final class DoctorDetailActivity$$Icicle {
  private DoctorDetailActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "dept_name", target.dept_name);
    outState.putParcelable(BASE_KEY + "doctor", target.doctor);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity target, android.os.Bundle savedInstanceState) {
    // A null bundle means there is no saved state, so the fields keep whatever values they already
    // hold.
    if (savedInstanceState == null) {
      return;
    }
    target.dept_name = savedInstanceState.getString(BASE_KEY + "dept_name");
    // The cast matches the Parcelable type that saveInstanceState stored under this key.
    target.doctor = (zj.health.patient.model.ListItemDoctor) savedInstanceState.getParcelable(BASE_KEY + "doctor");
  }
}
