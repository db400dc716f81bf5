/*
 * Pages the diseases of one class_id through ListPediaTask on api.disease.list. The rows are
 * parsed as ListItemDiseaseModel but held as AdapterSingleKeyListener for the string adapter.
 */
package zj.health.patient.activitys.healthpedia.disease;

import java.util.List;

import zj.health.patient.activitys.healthpedia.PediaListFragment;
import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The diseases of one category.
 */
public class DiseaseListFragment extends PediaListFragment<AdapterSingleKeyListener> {

    public static DiseaseListFragment newInstance(long classId) {
        return withClass(new DiseaseListFragment(), classId);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The rows are parsed as ListItemDiseaseModel, so a tapped row posts that type and reaches
        // the screen's onDisease handler.
        return new ListPediaTask<AdapterSingleKeyListener>(getActivity(), this, "api.disease.list",
                ListItemDiseaseModel.class).setClass(classId);
    }

    @Override
    protected FactoryAdapter<AdapterSingleKeyListener> createAdapter(List<AdapterSingleKeyListener> items) {
        return new StringFactroyAdapter<ListItemDiseaseModel>(getActivity(), items);
    }
}
