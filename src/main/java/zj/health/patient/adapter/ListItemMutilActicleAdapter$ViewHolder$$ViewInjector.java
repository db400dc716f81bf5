/*
 * Binds the three views of a normal article row into a ListItemMutilActicleAdapter.ViewHolder, and
 * unbinds them again. inject looks up each id on the source through the ButterKnife Finder, throws
 * IllegalStateException when an id is missing, and casts the view to the field's type. reset nulls
 * the same three fields, so the holder no longer holds those views.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemMutilActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    // Every binding is required and they run in order. A layout without the image id therefore
    // stops after content has been assigned, leaving image and title unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296587' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296307' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296586' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewHolder target) {
    target.content = null;
    target.image = null;
    target.title = null;
  }
}
