/*
 * Lists the drugs of one category. newInstance hands the category id to withClass, and
 * createLoader passes the inherited classId to a ListPediaTask on api.drug.list as class_id. The
 * server therefore returns only that category's drugs, parsed into ListItemMedicineModel rows for
 * MedicineListAdapter.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import java.util.List;

import zj.health.patient.activitys.healthpedia.PediaListFragment;
import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.MedicineListAdapter;
import zj.health.patient.model.ListItemMedicineModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The drugs of one category.
 */
public class DrugListFragment extends PediaListFragment<ListItemMedicineModel> {

    public static DrugListFragment newInstance(long classId) {
        return withClass(new DrugListFragment(), classId);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setClass adds class_id to the page request before any page is fetched, and it returns
        // the task so the call chains here.
        return new ListPediaTask<ListItemMedicineModel>(getActivity(), this, "api.drug.list",
                ListItemMedicineModel.class).setClass(classId);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new MedicineListAdapter(getActivity(), items);
    }
}
