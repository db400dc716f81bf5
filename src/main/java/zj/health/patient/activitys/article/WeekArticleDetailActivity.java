/*
 * Shows a weekly article and its related sub-articles. The list item from the intent fills title
 * and date, a WeekArticleDetailTask keyed by its id fetches an ArticleWeekDetailModel, and
 * onLoadFinish fills the photo, the HTML body and the sub-article list. Tapping a sub-article
 * starts WeekArticleDetail2Activity with that entry under the same list_item key, so both screens
 * read their input the same way. Unlike that screen, the header here uses a fixed string resource
 * rather than the article title.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.article.task.WeekArticleDetailTask;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.adapter.ListItemActicleAdapter;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.uitls.ViewUtils;

public class WeekArticleDetailActivity extends  BaseLoadViewActivity<ArticleWeekDetailModel> {

    private static final String LIST_ITEM = "list_item";

    @InjectView(R.id.article_detial_sub_article)
    View view;
    @InjectView(R.id.article_detial_sub_list)
    LinearListView listView;
    @InjectView(R.id.article_detail_title)
    TextView title;
    @InjectView(R.id.article_photo)
    NetworkedCacheableImageView phone;
    @InjectView(R.id.article_detail_from)
    TextView from;
    @InjectView(R.id.article_detail_date)
    TextView date;
    @InjectView(R.id.article_body)
    TextView body;

    ListItemActicleModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        ButterKnife.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        new WeekArticleDetailTask(this, this)
                .setClass(model.id)
                .requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        // If the intent has no list_item extra, getParcelableExtra returns null and the next line
        // throws a NullPointerException at model.title.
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

    @OnClick (R.id.article_detail_from)
    void downLoad(){
        Uri apkUri = Uri.parse("http://app.example/zwjk.apk");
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
    public void onLoadFinish(final ArticleWeekDetailModel model) {
        phone.loadImage(model.big_photo,
                new PicassoBitmapOptions(phone)
                        .placeholder(R.drawable.bg_article_default_big),
                null);
        body.setText(Html.fromHtml(model.content));
        // The block is passed to ViewUtils.setGone and the adapter is set only when datas has
        // entries; with an empty list the block keeps its layout state and the list gets no
        // adapter. datas must be non-null, or isEmpty throws.
        if(!model.datas.isEmpty()){
            ViewUtils.setGone(view,false);
            listView.setAdapter(new ListItemActicleAdapter(this,model.datas));
        }
        // Registered even when datas is empty. position indexes model.datas directly, so the
        // adapter rows must keep the order of datas, e.g. tapping row 2 passes datas.get(2).
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Intent intent = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
                // LIST_ITEM here equals the key WeekArticleDetail2Activity reads, so the entry
                // must be a parcelable ListItemActicleModel for that screen's init to work.
                intent.putExtra(LIST_ITEM, model.datas.get(position));
                startActivity(intent);
            }
        });
    }
}
