/*
 * Shows one article. The title and date passed in the intent appear at once, and the photo and
 * HTML body follow when ArticleDetailTask delivers an ArticleDetailModel to onLoadFinish.
 * loadResId and contentResId name the loading and content views for BaseLoadViewActivity. Tapping
 * the source line opens a download link in whatever app handles it.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.ArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.model.ListItemActicleModel;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
    @InjectView(R.id.article_body)
    TextView body;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_detail_date)
    TextView date;

    /**
     * The list item passed under list_item; onCreate sends its id to ArticleDetailTask to request
     * the full article.
     */
    ListItemActicleModel model;
    private static final String LIST_ITEM = "list_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        ButterKnife.inject(this);

        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.article_detail_title);
        // This runs after init, which sets model. Without the intent extra, model is null and
        // init fails on model.title.
        new ArticleDetailTask(this, this).setClass(model.id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // The intent survives recreation, so the item is always read from it.
        model = getIntent().getParcelableExtra(LIST_ITEM);
        title.setText(model.title);
        date.setText(model.date);
        from.setText(R.string.article_source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets Icepick add its saved fields to the same bundle after the framework has written its
        // own state.
        Bundles.saveInstanceState(this, outState);
    }

    @OnClick(R.id.article_detail_from)
    void downLoad() {
        // Fixed download link, opened through ACTION_VIEW so the system picks the handling app; if
        // none exists, startActivity throws ActivityNotFoundException.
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

        phone.loadImage(model.big_photo, new PicassoBitmapOptions(phone).placeholder(R.drawable.bg_article_default_big),
                null);
        body.setText(Html.fromHtml(model.content));
    }

}
