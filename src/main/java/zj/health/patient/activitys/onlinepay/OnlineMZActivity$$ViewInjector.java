/*
 * Binds OnlineMZActivity's view fields by looking up each id through the ButterKnife finder, and
 * nulls them again in reset. Lookups run in a fixed order. The first missing view throws
 * IllegalStateException, so fields bound before it stay set and later ones are left unset. One
 * lookup fills two fields.
 */
package zj.health.patient.activitys.onlinepay;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class OnlineMZActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.onlinepay.OnlineMZActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts a view of another type under this id.
    target.listView = (ListView) view;
    
    view = finder.findById(source, R.id.card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296424' for field 'cardText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cardText = (TextView) view;
    
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'emptyView' and field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // emptyView and empty end up referring to the same view object, so showing or hiding through
    // either field affects both.
    target.emptyView = (TextView) view;
    target.empty = view;
    
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'nameText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    
    view = finder.findById(source, R.id.list_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296422' for field 'list_header' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_header = view;
    
  }

  /**
   * Nulls all six fields that inject sets, so the activity no longer holds the views; touching any
   * of them afterwards throws NullPointerException.
   */
  public static void reset(zj.health.patient.activitys.onlinepay.OnlineMZActivity target) {
    target.listView = null;
    target.cardText = null;
    target.emptyView = null;
    target.empty = null;
    target.nameText = null;
    target.list_header = null;
  }
}
