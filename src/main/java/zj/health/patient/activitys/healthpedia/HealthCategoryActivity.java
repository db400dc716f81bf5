/*
 * Shows the health encyclopedia menu: a list built from three array resources, where each row's
 * position chooses which category screen to open. initData fills the adapter once in onCreate,
 * after injection has set listview. The order of rows in the arrays must match the position switch
 * in onItemClick, since only the position, not the row data, picks the target.
 */
package zj.health.patient.activitys.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.uitls.ArrayResLoadUitls;

public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView listview;
    private ListIemCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);
        new HeaderView(this).setHome().setTitle(R.string.health_padia_title_text);
        initData();
    }

    private void initData() {
        // The adapter and click listener are attached before the items are loaded; the rows appear
        // once setItems runs.
        adapter = new ListIemCategoryAdapter(this, R.layout.list_item_image_category);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        // The type, text and image arrays together supply the rows, and their order decides the
        // position each category lands at, which onItemClick relies on.
        ArrayList<ListItemIcoCategoryModel> datas = ArrayResLoadUitls.loadCategoryRes(getApplicationContext(),
                R.array.health_padia_category_type,
                R.array.health_padia_category_text,
                R.array.health_padia_category_image);
        adapter.setItems(datas);
        datas.clear();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // Positions 0 to 5 map in order to DiseaseCategroyListActivity,
        // MedicineCategroyListActivity, FristAidFristListActivity, AssayCategoryActivity,
        // ToolListActivity and VaccineActivity; e.g. tapping the fourth row, position 3, opens
        // AssayCategoryActivity.
        switch (position) {
            case 0:
                intent = new Intent(this, DiseaseCategroyListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineCategroyListActivity.class);
                break;
            case 2:
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                intent = new Intent(this, AssayCategoryActivity.class);
                break;
            case 4:
                intent = new Intent(this, ToolListActivity.class );
                break;
            case 5:
                intent = new Intent(this, VaccineActivity.class );
                break;
        }
        // Any position outside 0 to 5 leaves intent null, so that tap starts nothing.
        if(intent != null){
            startActivity(intent);
        }
    }
}
