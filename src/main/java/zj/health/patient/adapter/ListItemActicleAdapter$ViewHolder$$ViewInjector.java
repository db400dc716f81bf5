/*
 * Wires the three views of an article row into a ListItemActicleAdapter.ViewHolder. inject looks
 * up each id in source through the given finder and stores the result in content, title and image.
 * reset clears those fields so the holder no longer refers to the views.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.hn.renming.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemActicleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemActicleAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_article_content);
    // Each view is required: a missing id stops binding with an IllegalStateException naming the
    // field, so the row layout must contain all three ids.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296587' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296586' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findById(source, R.id.list_item_article_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296307' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemActicleAdapter.ViewHolder target) {
    target.content = null;
    target.title = null;
    target.image = null;
  }
}
