/*
 * Binds seven views of WeekArticleDetailActivity, including the sub-article block and its
 * LinearListView, onto the activity's fields, and makes a click on the from view call downLoad;
 * reset nulls all seven. Lookups run in a fixed order and stop at the first missing id with an
 * IllegalStateException naming the field, leaving the earlier fields already assigned. inject must
 * complete before init and onLoadFinish use these fields.
 */
package zj.health.patient.activitys.article;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class WeekArticleDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.WeekArticleDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296316);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296316' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The sub-article container is kept as a plain View with no cast, since the activity only
    // passes it to ViewUtils.setGone.
    target.view = view;
    view = finder.findById(source, 2131296317);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296317' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (LinearListView) view;
    view = finder.findById(source, 2131296308);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, 2131296314);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296314' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131296311);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (TextView) view;
    // The listener holds target, so every click on the from view reaches downLoad on this
    // activity, the same wiring as in WeekArticleDetail2Activity.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        target.downLoad();
      }
    });
    view = finder.findById(source, 2131296310);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, 2131296315);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296315' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (TextView) view;
  }

  /**
   * Drops the seven view references; listeners already attached to the views are left in place.
   */
  public static void reset(zj.health.patient.activitys.article.WeekArticleDetailActivity target) {
    target.view = null;
    target.listView = null;
    target.title = null;
    target.phone = null;
    target.from = null;
    target.date = null;
    target.body = null;
  }
}
