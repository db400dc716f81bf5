/*
 * Binds the title and image views of the header article row into a
 * ListItemMutilActicleAdapter.ViewTitle. Each is looked up by id on the source through the Finder,
 * and a missing one throws IllegalStateException. reset nulls both fields.
 */
package zj.health.patient.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

public class ListItemMutilActicleAdapter$ViewTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_title_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296589' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_item_article_image_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296588' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares this id as a NetworkedCacheableImageView. Any other
    // view type throws ClassCastException here.
    target.image = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
  }

  public static void reset(zj.health.patient.adapter.ListItemMutilActicleAdapter.ViewTitle target) {
    target.title = null;
    target.image = null;
  }
}
