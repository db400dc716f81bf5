/*
 * Starts with the assay categories. The bus delivers a tapped ListItemIcoCategoryModel or
 * ListItemAssayModel to the matching handler, which pushes the next level onto the back stack.
 */
package zj.health.patient.activitys.healthpedia.assay;

import android.support.v4.app.Fragment;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.activitys.healthpedia.CategoryListFragment;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.PediaActivity;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.model.ListItemIcoCategoryModel;

/**
 * Lab-test reference: categories, the tests of a category, a test's detail.
 */
public class AssayCategoryActivity extends PediaActivity {

    @Override
    protected int titleId() {
        return R.string.health_padia_assay;
    }

    @Override
    protected Fragment firstFragment() {
        return CategoryListFragment.newInstance("api.assay.category.list");
    }

    @Subscribe
    public void onCategory(ListItemIcoCategoryModel item) {
        // The category's id becomes the class_id of the test list.
        replace(AssayListFragment.newInstance(item.id), true);
    }

    @Subscribe
    public void onAssay(ListItemAssayModel item) {
        // ASSAY is not a case in DetailFragment's switch, so its default branch loads
        // api.assay.detail.
        replace(DetailFragment.newInstance(DetailFragment.ASSAY, item.id), true);
    }
}
