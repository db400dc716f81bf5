/*
 * Binds the list view of ArticleCategoryActivity: inject looks it up in the given source and
 * stores it in the target's listview field, and reset clears that field again.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ArticleCategoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleCategoryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // A missing view fails at once with an exception instead of leaving listview null for
    // initData.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleCategoryActivity target) {
    target.listview = null;
  }
}
