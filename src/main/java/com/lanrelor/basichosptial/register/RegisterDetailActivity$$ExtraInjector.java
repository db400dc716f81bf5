/*
 * Copies intent extras onto the activity's fields by key, casting each value found to the type of
 * its field.
 */
package com.lanrelor.basichosptial.register;

import com.f2prateek.dart.Dart;
import com.lanrelor.basichosptial.model.RegisterYuyueInfoModel;

public class RegisterDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "flowId");
    if (value != null) {
      target.flowId = (java.lang.String) value;
    }
    // Only type is required. If it is missing, injection throws here and yuyue is never read.
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (java.lang.Integer) value;
    } else {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    value = finder.getExtra(source, "yuyue");
    if (value != null) {
      target.yuyue_model = (RegisterYuyueInfoModel) value;
    }
  }
}
