/*
 * Binds HomeActivity's five view fields to views found through a ButterKnife Finder in the given
 * source, and reset clears them. Every lookup is required: the first id that is not found throws
 * IllegalStateException naming the id and the field. Fields bound before that failure stay set,
 * and later ones are not touched. Each found view is cast to its field's type, so a view of
 * another class under that id fails with ClassCastException.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.lanrelor.hn.renming.patient.R;

public class HomeActivity$$ViewInjector {

    public static void inject(Finder finder, final zj.health.patient.activitys.HomeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.layout_btn_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.layout_btn_1 + "' for field 'layout_1' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.layout_1 = (android.widget.LinearLayout) view;
        }

        view = finder.findById(source, R.id.layout_btn_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.layout_btn_2 + "' for field 'layout_2' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.layout_2 = (android.widget.LinearLayout) view;
        }

        view = finder.findById(source, R.id.activity_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_1 + "' for field 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.activity_1 = (android.widget.TextView) view;
        }

        view = finder.findById(source, R.id.activity_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_2 + "' for field 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.activity_2 = (android.widget.TextView) view;
        }

        // This is the same id that HomeActivity passes to its FragmentTabHost as the tab content
        // area.
        view = finder.findById(source, R.id.container);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.container + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.mContainer = (android.widget.FrameLayout) view;
        }
    }

    /**
     * Sets all five bound fields back to null; a later inject call binds them again.
     */
    public static void reset(zj.health.patient.activitys.HomeActivity target) {
        target.layout_1 = null;
        target.layout_2 = null;
        target.activity_1 = null;
        target.activity_2 = null;
        target.mContainer = null;
    }
}
