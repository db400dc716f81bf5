/*
 * Binds the check mark and label of ListItemCheckAdapter.ViewHolder. inject looks up
 * list_item_check and list_item_check_text through the finder and casts them to
 * CheckableFontTextView and TextView. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.fonts.CheckableFontTextView;

public class ListItemCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_check);
    // A missing view throws IllegalStateException naming the field; a view of the wrong type would
    // fail at the cast instead.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296593' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.check = (CheckableFontTextView) view;
    view = finder.findById(source, R.id.list_item_check_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296592' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemCheckAdapter.ViewHolder target) {
    target.check = null;
    target.text = null;
  }
}
