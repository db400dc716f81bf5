/*
 * Shows article rows: it gives FactoryAdapter the list_item_article layout and one ViewHolder per
 * row view. The holder's init writes an article model's content, title and thumbnail into that
 * row.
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

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {
    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.list_item_article;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        @InjectView(R.id.list_item_article_content) TextView content;
        @InjectView(R.id.list_item_article_title) TextView title;
        @InjectView(R.id.list_item_article_image) NetworkedCacheableImageView image;

        /**
         * ButterKnife.inject binds the three annotated fields from view and fails if any of their
         * ids is missing from the layout.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override public void init(ListItemActicleModel e) {
            content.setText(e.htmlContent);
            title.setText(e.title);
            // The thumbnail is fetched from smallPhoto, with bg_acticle_default shown until the
            // load completes.
            image.loadImage(e.smallPhoto, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_acticle_default), null);
        }

    }
}
