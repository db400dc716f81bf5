/*
 * Starts with the disease categories. A tapped category opens its disease list and a tapped
 * disease opens its detail, and each is pushed on the back stack so that Back returns one level.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.support.v4.app.Fragment;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.activitys.healthpedia.CategoryListFragment;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.PediaActivity;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.model.ListItemIcoCategoryModel;

/**
 * Disease encyclopedia: categories, the diseases of a category, a disease's detail.
 */
public class DiseaseCategroyListActivity extends PediaActivity {

    @Override
    protected int titleId() {
        return R.string.health_padia_disease;
    }

    @Override
    protected Fragment firstFragment() {
        return CategoryListFragment.newInstance("api.disease.category.list");
    }

    @Subscribe
    public void onCategory(ListItemIcoCategoryModel item) {
        // item.id is the category's id and becomes the class_id of the disease list.
        replace(DiseaseListFragment.newInstance(item.id), true);
    }

    @Subscribe
    public void onDisease(ListItemDiseaseModel item) {
        // DISEASE makes DetailFragment choose the api.disease.detail request.
        replace(DetailFragment.newInstance(DetailFragment.DISEASE, item.id), true);
    }
}
