/*
 * Pages the diseases that may match the chosen symptoms and answers. newInstance stores the two id
 * lists as string arguments. createLoader reads them each time it builds a
 * PossiableDiseaseListTask. The rows are shown through a StringFactroyAdapter typed for
 * ListItemDiseaseModel, while the list holds them as AdapterSingleKeyListener.
 */
package zj.health.patient.activitys.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.symptom.task.PossiableDiseaseListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The possible diseases of the picked symptom ids and answer option ids, as the server ranks them.
 */
public class PossiableDiseaseFragment extends PagedItemFragment<FactoryAdapter.AdapterSingleKeyListener> {

    public static Fragment newInstance(String symptomIdList, String questionOptionIdList) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle b = new Bundle();
        b.putString("symptom_id_list", symptomIdList);
        b.putString("question_option_id_list", questionOptionIdList);
        f.setArguments(b);
        return f;
    }

    @Override
    protected List<FactoryAdapter.AdapterSingleKeyListener> createListData() {
        return new ArrayList<FactoryAdapter.AdapterSingleKeyListener>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The ids are read from the arguments rather than from fields, so a recreated fragment
        // still sends the same lists.
        Bundle b = getArguments();
        return new PossiableDiseaseListTask(getActivity(), this)
                .setParams(b.getString("symptom_id_list"), b.getString("question_option_id_list"));
    }

    @Override
    protected FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> createAdapter(List<FactoryAdapter.AdapterSingleKeyListener> items) {
        // The adapter receives the AdapterSingleKeyListener items as they are; only its type
        // parameter names ListItemDiseaseModel.
        return new StringFactroyAdapter<ListItemDiseaseModel>(getActivity(), items);
    }
}
