/*
 * Lists categories from whichever api name it was created with, using class_id 0, and shows them
 * through a string adapter over ListItemIcoCategoryModel rows. A tapped row reaches the screen
 * through the bus, as the parent class does it.
 */
package zj.health.patient.activitys.healthpedia;

import java.util.List;

import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The categories of an encyclopedia, loaded by the given api.
 */
public class CategoryListFragment extends PediaListFragment<AdapterSingleKeyListener> {

    public static CategoryListFragment newInstance(String api) {
        // withClass creates the arguments bundle first, so putString adds api to that same bundle.
        CategoryListFragment f = withClass(new CategoryListFragment(), 0);
        f.getArguments().putString("api", api);
        return f;
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The api name is read back from the arguments, so it is still available when the fragment
        // is recreated.
        return new ListPediaTask<AdapterSingleKeyListener>(getActivity(), this, getArguments().getString("api"),
                ListItemIcoCategoryModel.class);
    }

    @Override
    protected FactoryAdapter<AdapterSingleKeyListener> createAdapter(List<AdapterSingleKeyListener> items) {
        return new StringFactroyAdapter<ListItemIcoCategoryModel>(getActivity(), items);
    }
}
