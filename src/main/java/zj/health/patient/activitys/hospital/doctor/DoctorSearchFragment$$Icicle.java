/*
 * Keeps the doctor search fragment's keyword field across recreation. It stores the field in the
 * Bundle under a key prefixed by BASE_KEY and reads it back into the fragment.
 */
package zj.health.patient.activitys.hospital.doctor;

final class DoctorSearchFragment$$Icicle {
  private DoctorSearchFragment$$Icicle() {
  }

  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment$$Icicle.";

  public static void saveInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment target, android.os.Bundle savedInstanceState) {
    // The Bundle is null on first creation, and the field is then left as it is.
    if (savedInstanceState == null) {
      return;
    }
    // A Bundle that lacks the key gives null here.
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }
}
