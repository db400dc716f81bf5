/*
 * Copies the required "model" extra into target.locationModel. It throws IllegalStateException
 * when the extra is absent and ClassCastException when the value is not a HospitalLocationModel.
 */
package zj.health.patient.activitys.hospital.navigation;

import com.f2prateek.dart.Dart;

public class HospitalperiheryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "model");
    if (value == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'model' for field 'locationModel' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.locationModel = (zj.health.patient.model.HospitalLocationModel) value;
  }
}
