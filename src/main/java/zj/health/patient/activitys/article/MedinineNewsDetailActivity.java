/*
 * Shows one medicine news item in the same article layout. Title and date come from the list item
 * in the intent, the photo frame is hidden, and MedicineNewsDetailTask loads the detail whose HTML
 * content onLoadFinish puts in the body. loadResId and contentResId name the loading and content
 * views for BaseLoadViewActivity.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.MedicineNewsDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
    @InjectView(R.id.article_body)
    TextView body;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_photo_layout)
    FrameLayout layout;

    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;

    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detial_sub_article)
    View view;

    @InjectView(R.id.article_detail_date)
    TextView date;

    ListItemActicleModel model;
    private static final String LIST_ITEM = "list_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        ButterKnife.inject(this);

        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);
        // The photo frame is hidden before loading starts, and onLoadFinish never loads an image,
        // so it stays hidden.
        ViewUtils.setGone(layout, true);
        // model.id is set by init, which has to run first; without the list_item extra, init
        // already fails at model.title.
        new MedicineNewsDetailTask(this, this).setClass(model.id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // The item arrives as a Parcelable under list_item, put there by MedicineListFragment.
        model = getIntent().getParcelableExtra(LIST_ITEM);
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        // Same fixed link as in ArticleDetailActivity, opened with ACTION_VIEW; startActivity
        // throws ActivityNotFoundException when no app handles it.
        Uri apkUri = Uri.parse("http://downloads.example/app.apk");
        startActivity(new Intent(Intent.ACTION_VIEW, apkUri));
    }

    @Override
    protected int loadResId() {
        return R.id.article_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public void onLoadFinish(ArticleDetailModel model) {

        body.setText(Html.fromHtml(model.content));
    }

}
