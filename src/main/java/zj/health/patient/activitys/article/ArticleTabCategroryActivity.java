/*
 * Shows article categories as swipeable tabs. Category names and ids come from two resource
 * arrays, ArticleCategroyAdapter turns them into pages for the ViewPager, and the tab strip is
 * linked to that pager.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.adapter.ArticleCategroyAdapter;

public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    private ArticleCategroyAdapter adapter;

    private String[] titles;
    private int[] ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);

        init();
    }

    private void init() {
        // These are the same two arrays that ArticleCategoryActivity loads for its plain list.
        titles = getResources().getStringArray(R.array.article_category_text);
        ids = getResources().getIntArray(R.array.article_category_type);
        adapter = new ArticleCategroyAdapter(getSupportFragmentManager(), titles, ids);
        pager.setAdapter(adapter);
        // setViewPager comes after setAdapter because the strip builds its tabs from the pager's
        // adapter.
        tabs.setViewPager(pager);
    }


}
