/*
 * Drives the drug encyclopedia as a chain of fragments in one PediaActivity. It opens on the
 * category list from api.drug.category.list. Two Otto subscribers move forward when a category or
 * a drug is posted: first to that category's drugs, then to one drug's detail.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import android.support.v4.app.Fragment;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.activitys.healthpedia.CategoryListFragment;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.PediaActivity;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemMedicineModel;

/**
 * Drug encyclopedia: categories, the drugs of a category, a drug's detail.
 */
public class MedicineCategroyListActivity extends PediaActivity {

    @Override
    protected int titleId() {
        return R.string.health_padia_medicine;
    }

    @Override
    protected Fragment firstFragment() {
        return CategoryListFragment.newInstance("api.drug.category.list");
    }

    @Subscribe
    public void onCategory(ListItemIcoCategoryModel item) {
        // The category's id becomes the class id that DrugListFragment sends as class_id.
        replace(DrugListFragment.newInstance(item.id), true);
    }

    @Subscribe
    public void onDrug(ListItemMedicineModel item) {
        replace(DetailFragment.newInstance(DetailFragment.MEDICINE, item.id), true);
    }
}
