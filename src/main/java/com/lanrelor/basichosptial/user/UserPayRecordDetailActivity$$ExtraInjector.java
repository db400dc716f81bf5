/*
 * Copies the "model" extra found through the finder in source into the activity's model field. If
 * the extra is missing or null, the field keeps its current value.
 */
package com.lanrelor.basichosptial.user;

import com.f2prateek.dart.Dart;

public class UserPayRecordDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, com.lanrelor.basichosptial.user.UserPayRecordDetailActivity target, Object source) { 

    Object value = null;

    value = finder.getExtra(source, "model");
    if (value != null) {
      target.model = (com.lanrelor.basichosptial.model.ListItemPayReocrdModel) value;
    }

  }
}
