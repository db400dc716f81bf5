/*
 * Binds the tab strip and view pager of ArticleTabCategroryActivity in inject and clears both in
 * reset.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ArticleTabCategroryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.ArticleTabCategroryActivity target, Object source) {
    View view;
    // A missing view throws IllegalStateException at once; tabs is assigned before pager is looked
    // up, so a missing pager leaves tabs set.
    view = finder.findById(source, R.id.tabs);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296432' for field 'tabs' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tabs = (com.pelvofen.widget.PagerSlidingTabStrip) view;
    view = finder.findById(source, R.id.pager);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // ViewPager is the support library class, so the layout must use that class at this id or the
    // cast fails.
    target.pager = (android.support.v4.view.ViewPager) view;
  }

  public static void reset(zj.health.patient.activitys.article.ArticleTabCategroryActivity target) {
    target.tabs = null;
    target.pager = null;
  }
}
