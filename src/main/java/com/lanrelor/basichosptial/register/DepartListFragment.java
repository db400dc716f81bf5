/*
 * Shows the department list for registration. Rows come from the ListRegisterDepartTask loader and
 * are drawn by ListItemRegisterDapartListAdapter, and tapping a row opens
 * RegisterDoctorListActivity for that department. A CustomSearchView and a list of dates are
 * handed in through setters and kept in fields. The search view is wired to the adapter's filter
 * only when createAdapter runs, and the dates are read only at click time.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ItemListFragment;
import zj.health.patient.ui.ListPagerRequestListener;

public class DepartListFragment extends ItemListFragment<List<ListItemRegisterDepartModel>, ListItemRegisterDepartModel> {

    ArrayList<ListItemRegisterDateModel> dates;

    private CustomSearchView searchView;

    public static DepartListFragment newInstance() {
        return new DepartListFragment();
    }

    /**
     * Must be called before the adapter is created, since createAdapter is the only place the view
     * is given the adapter's filter.
     */
    public void setSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    protected List<ListItemRegisterDepartModel> createListData() {

        return new ArrayList<ListItemRegisterDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterDepartTask(getActivity(), this);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected FactoryAdapter<ListItemRegisterDepartModel> createAdapter(
            List<ListItemRegisterDepartModel> result) {
        ListItemRegisterDapartListAdapter adapter = new ListItemRegisterDapartListAdapter(
                getActivity(), result);
        if (searchView != null)
            searchView.setFilter(adapter.getFilter());
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The item is read through the ListView rather than the fragment's own list, so the
            // row matches what the adapter currently shows.
            ListItemRegisterDepartModel model = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterDoctorListActivity.class);
            intent.putExtra("dept_code", model.dept_code);
            intent.putExtra("dept_name", model.dept_name);
            intent.putParcelableArrayListExtra("dates", dates);

            startActivity(intent);
        }
    }

    /**
     * The list is kept by reference and passed as a Parcelable extra on each later click.
     */
    public void setRegisterDate(ArrayList<ListItemRegisterDateModel> dates) {
        this.dates = dates;
    }
}
