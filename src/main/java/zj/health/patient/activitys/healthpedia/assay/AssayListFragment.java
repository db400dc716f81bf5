/*
 * Pages the tests of the class_id given to newInstance through ListPediaTask on api.assay.list.
 * The rows are parsed as ListItemAssayModel, which is also the type posted when a row is tapped.
 */
package zj.health.patient.activitys.healthpedia.assay;

import java.util.List;

import zj.health.patient.activitys.healthpedia.PediaListFragment;
import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemAssayAdapter;
import zj.health.patient.model.ListItemAssayModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The lab tests of one category.
 */
public class AssayListFragment extends PediaListFragment<ListItemAssayModel> {

    public static AssayListFragment newInstance(long classId) {
        return withClass(new AssayListFragment(), classId);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // classId is set in the parent's onCreate, so this loader must be created after onCreate.
        return new ListPediaTask<ListItemAssayModel>(getActivity(), this, "api.assay.list",
                ListItemAssayModel.class).setClass(classId);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }
}
