/*
 * Hosts one article list for a category chosen elsewhere. It reads class_id and class_name from
 * the intent, places a MedicineListFragment for that id in list_container and puts the name in the
 * header.
 */
package zj.health.patient.activitys.article;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class ArticleListActivity extends BaseFragmentActivity {

    private static final String CLASS_ID = "class_id";
    private static final String CLASS_NAME = "class_name";
    String name;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        // A missing class_id falls back to 0; a missing class_name leaves name null.
        id = getIntent().getIntExtra(CLASS_ID, 0);
        name = getIntent().getStringExtra(CLASS_NAME);

    }

    private void initUI() {
        // replace rather than add keeps a single list fragment in the container.
        getSupportFragmentManager().beginTransaction()
        .replace(R.id.list_container, MedicineListFragment.newInstance(id)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
