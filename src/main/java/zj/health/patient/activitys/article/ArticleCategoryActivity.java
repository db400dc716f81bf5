/*
 * Shows a list of article categories loaded from two resource arrays and opens ArticleListActivity
 * for the one tapped. onCreate sets the layout, binds listview through ButterKnife, builds the
 * header, then initData fills the adapter. The adapter is the shared state that onItemClick reads
 * back by position to build the intent.
 */
package zj.health.patient.activitys.article;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.AppConfig;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class ArticleCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;
    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        // inject must come after setContentView so the list view exists, and before initData,
        // which uses listview.
        ButterKnife.inject(this);

        new HeaderView(this).setHome().setTitle(R.string.acticle_category_title);
        initData();
    }

    private void initData() {
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        
        // loadCategoryRes gets the type array, the text array and 0; the models it returns supply
        // the id and text that onItemClick sends on.
        ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(), R.array.article_category_type, R.array.article_category_text, 0); 
        adapter.setItems(datas);
        datas.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extra keys class_id and class_name match the ones ArticleListActivity reads in its
        // init.
        Intent intent = new Intent(this, ArticleListActivity.class);
        ListItemIcoCategoryModel item = adapter.getItem(position);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.text);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.DEBUG)
            Log.d("Renming", "onDestroy");
    }
}
