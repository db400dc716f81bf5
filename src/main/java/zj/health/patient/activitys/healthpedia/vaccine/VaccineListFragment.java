/*
 * Lists the vaccines. PediaListFragment drives the paging, and this subclass only supplies two
 * things: a ListPediaTask on api.bacterin.list that parses each row into ListItemVaccineModel, and
 * ListItemVaccineAdapter to show the rows.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import java.util.List;

import zj.health.patient.activitys.healthpedia.PediaListFragment;
import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemVaccineAdapter;
import zj.health.patient.model.ListItemVaccineModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The vaccines in the order they are given.
 */
public class VaccineListFragment extends PediaListFragment<ListItemVaccineModel> {

    public static VaccineListFragment newInstance() {
        // The vaccine list has no category, so 0 is passed as the class id; createLoader never
        // calls setClass.
        return withClass(new VaccineListFragment(), 0);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListPediaTask<ListItemVaccineModel>(getActivity(), this, "api.bacterin.list",
                ListItemVaccineModel.class);
    }

    @Override
    protected FactoryAdapter<ListItemVaccineModel> createAdapter(List<ListItemVaccineModel> items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }
}
