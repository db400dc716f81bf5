/*
 * Shows a list of articles in which the first row is a large header and every other row is a
 * compact article row. getItemViewType gives type 1 to position 0 and type 0 to every other
 * position. Two switch statements turn that type into a layout and a matching holder. The holder's
 * init fills the row from a ListItemActicleModel: header rows load big_photo and normal rows load
 * smallPhoto, each with its own placeholder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemActicleModel;

public class ListItemMutilActicleAdapter extends
		MultiTypeFactoryAdapter<ListItemActicleModel> {
	/**
	 * Cache key given only to the header image's options.
	 */
	private static final String IMG_KEY = "ListItemMutilActicleAdapter";

	public ListItemMutilActicleAdapter(Context context,
			List<ListItemActicleModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		// Two types, 0 and 1, which are the only values getItemViewType returns.
		return 2;
	}

	@Override
	protected int getChildLayoutId(int type) {
		int layoutId = 0;
		// Only types 0 and 1 match up between this switch and the one in createViewHolder. Type 1
		// pairs the header layout with ViewTitle, and type 0 pairs the normal layout with
		// ViewHolder.
		switch (type) {
		case 1:
			layoutId = R.layout.list_item_article_1;
			break;
		default:
			layoutId = R.layout.list_item_article;
			break;
		}
		return layoutId;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the first row is the header: position 0 gives type 1, and position 5 gives type 0.
		return position == 0 ? 1 : 0;
	}

	@Override
	protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(
			View view, int type) {
		MultiTypeViewHolderFactory<ListItemActicleModel> factory = null;
		switch (type) {
		case 0: {
			factory = new ViewHolder(view);
			break;
		}
		default: {
			factory = new ViewTitle(view);
			break;
		}
		}
		return factory;
	}

	static class ViewHolder implements
			MultiTypeViewHolderFactory<ListItemActicleModel> {

		@InjectView(R.id.list_item_article_title)
		TextView title;
		@InjectView(R.id.list_item_article_content)
		TextView content;
		@InjectView(R.id.list_item_article_image)
		NetworkedCacheableImageView image;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			content.setText(item.htmlContent);
			title.setText(item.title);
			image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image)
					.placeholder(R.drawable.bg_acticle_default), null);
		}
	}

	static class ViewTitle implements
			MultiTypeViewHolderFactory<ListItemActicleModel> {

		@InjectView(R.id.list_item_article_title_1)
		TextView title;
		@InjectView(R.id.list_item_article_image_1)
		NetworkedCacheableImageView image;

		public ViewTitle(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemActicleModel item, int position,
				MultiTypeFactoryAdapter<?> adapter) {
			title.setText(item.title);
			image.loadImage(
					item.big_photo,
					new PicassoBitmapOptions(image).placeholder(
							R.drawable.bg_article_default_big).setKey(
							IMG_KEY), null);
		}
	}
}
