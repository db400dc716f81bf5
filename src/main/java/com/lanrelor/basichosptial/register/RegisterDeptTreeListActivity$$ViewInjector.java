/*
 * Binds the required tree view by id into the activity's tree field, throwing if the layout lacks
 * it, and nulls the field on reset.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.treeview.TreeView;

public class RegisterDeptTreeListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterDeptTreeListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tree_view);
    // Throwing here stops init from calling setOnChildClickListener on a null tree.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.tree_view + "' for field 'tree' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tree = (TreeView) view;
  }

  public static void reset(RegisterDeptTreeListActivity target) {
    target.tree = null;
  }
}
