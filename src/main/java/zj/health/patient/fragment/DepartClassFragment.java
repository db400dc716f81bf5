/*
 * Shows a paged list of departments whose data source is chosen by an integer type. Clicking an
 * item posts a DepartEvent with that item's id and name on the shared bus. newInstance stores type
 * and id in the arguments and onCreate reads them back on first creation. createLoader picks one
 * of three list tasks from type and passes id to the second and third. An optional search view, if
 * set beforehand, is given the adapter's filter when the adapter is built.
 */
package zj.health.patient.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.activitys.hospital.doctor.task.HospitalDepartListTask;
import zj.health.patient.adapter.DepartListAdapter;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.task.DepartFristClassListTask;
import zj.health.patient.task.DepartSecondClassListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    /**
     * Parent identifier passed to the type 2 and type 3 tasks; type 1 ignores it.
     */
    long id;
    int type;
    private CustomSearchView searchView;

    public static DepartClassFragment newInstance(int type, long id) {
        DepartClassFragment fragment = new DepartClassFragment();

        // The "type" and "id" keys must match the ones read back in onCreate.
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putLong("id", id);

        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, which has already found emptyView; called any earlier, the text
        // would be dropped.
        setEmptyText(R.string.list_no_depart);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the values come from the arguments. On recreation they come from the
        // saved state through BI instead.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            if (b != null) {
                type = b.getInt("type");
                id = b.getLong("id");
            }
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {

        ListPagerRequestListener loader = null;
        // For any type other than 1, 2 or 3 no case matches and null is returned.
        switch (type) {
            case 1:
                loader = new DepartFristClassListTask(getActivity(), this);
                break;
            case 2:
                loader = new DepartSecondClassListTask(getActivity(), this).setParams(id);
                break;
            case 3:
                loader = new HospitalDepartListTask(getActivity(), this).setParams(id);
                break;
        }
        return loader;

    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {

        DepartListAdapter adapter = new DepartListAdapter(getActivity(), items);
        // createAdapter runs from the base onViewCreated, so setCustomSearchView must be called
        // before the view is created, or no filter is attached.
        if (searchView != null)
            searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    public void setCustomSearchView(CustomSearchView customSearchView) {
        this.searchView = customSearchView;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The click is dropped when isUsable() is false.
        if (!isUsable()) {
            return;
        }
        // The item is read from the clicked ListView's own adapter at the given position rather
        // than from the backing items list.
        ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
        DepartEvent departEvent = new DepartEvent(model.id, model.name);
        BusProvider.getInstance().post(departEvent);

    }

}
