/*
 * Lists the first-aid topics. PediaListFragment drives the paging, and this subclass only supplies
 * two things: a ListPediaTask on api.aid.list that parses each row into ListItemFristAid, and the
 * adapter that shows those rows.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import java.util.List;

import zj.health.patient.activitys.healthpedia.PediaListFragment;
import zj.health.patient.activitys.healthpedia.task.ListPediaTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemFristAidAdapter;
import zj.health.patient.model.ListItemFristAid;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * The first-aid topics.
 */
public class FristAidListFragment extends PediaListFragment<ListItemFristAid> {

    public static FristAidListFragment newInstance() {
        // The topic list has no category, so 0 is passed as the class id; createLoader never sends
        // it.
        return withClass(new FristAidListFragment(), 0);
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListPediaTask<ListItemFristAid>(getActivity(), this, "api.aid.list", ListItemFristAid.class);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }
}
