/*
 * Binds the delete button and the text view of a deletable symptom row into
 * ListItemSymptomAdapter.ViewHolder. It throws IllegalStateException at the first id the source
 * lacks. reset clears both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemSymptomAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296595' for field 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The delete id must be a Button in the layout, or this cast throws ClassCastException.
    target.delete = (android.widget.Button) view;
    view = finder.findById(source, R.id.list_item_delete_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296594' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemSymptomAdapter.ViewHolder target) {
    target.delete = null;
    target.text = null;
  }
}
