/*
 * Copies the "doctor" and "dept_name" intent extras into a DoctorDetailActivity's fields. If
 * either extra is absent, it stops with IllegalStateException before the screen can use a missing
 * value.
 */
package zj.health.patient.activitys.hospital.doctor;

import com.f2prateek.dart.Dart;

import zj.health.patient.model.ListItemDoctor;

public class DoctorDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, DoctorDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "doctor");
    // Only null is rejected, so an empty dept_name string, as DoctorSearchFragment sends, passes
    // this check.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'doctor' for field 'doctor' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doctor = (ListItemDoctor) object;

    object = finder.getExtra(source, "dept_name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'dept_name' for field 'dept_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.dept_name = (java.lang.String) object;
  }
}
