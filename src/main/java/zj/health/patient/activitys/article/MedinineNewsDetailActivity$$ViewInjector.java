/*
 * Binds the eight views of MedinineNewsDetailActivity into its fields and wires a click on the
 * source line to downLoad; reset nulls all eight. The ids overlap those of ArticleDetailActivity's
 * binder, since both activities use layout_article_detail, and add the photo frame, the sub list
 * and the sub article view.
 */
package zj.health.patient.activitys.article;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class MedinineNewsDetailActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order and throw IllegalStateException at the first missing view, so
   * fields bound before it stay set and the rest stay null.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.activitys.article.MedinineNewsDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.article_detail_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296308' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detial_sub_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296317' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The sub list is cast to LinearListView, so the layout must place that type at this id.
    target.listView = (com.pelvofen.widget.LinearListView) view;
    view = finder.findById(source, R.id.article_photo_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296313' for field 'layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.layout = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.article_detial_sub_article);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296316' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The sub article view is stored as a plain View with no cast, so any view type at this id is
    // accepted.
    target.view = view;
    view = finder.findById(source, R.id.article_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296314' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.article_detail_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296310' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (android.widget.TextView) view;
    view = finder.findById(source, R.id.article_detail_from);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296311' for field 'from' and method 'downLoad' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.from = (android.widget.TextView) view;
    // The listener captures target, so each click on the source line calls downLoad on that
    // activity instance.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.downLoad();
      }
    });
    view = finder.findById(source, R.id.article_body);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296315' for field 'body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body = (android.widget.TextView) view;
  }

  /**
   * Nulls all eight fields inject set; the click listener stays attached to the view.
   */
  public static void reset(zj.health.patient.activitys.article.MedinineNewsDetailActivity target) {
    target.title = null;
    target.listView = null;
    target.layout = null;
    target.view = null;
    target.phone = null;
    target.date = null;
    target.from = null;
    target.body = null;
  }
}
