/*
 * Shows floor-search results in the shared paged list fragment. The search keyword is carried in
 * the fragment arguments so it survives recreation. onCreate copies the argument into a field,
 * createLoader hands that field to FloorSearchTask, and setKeyword updates both the field and the
 * arguments for later searches.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.FloorSearchAdapter;
import com.lanrelor.basichosptial.floor.task.FloorSearchTask;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Pages the departments whose name holds the keyword, with their building and floor.
 */
public class FloorSearchListFragment extends PagedItemFragment<ListItemStackFloorModel> {

    /**
     * Current keyword, read by createLoader, so it must be set before the loader is built.
     */
    String keyword;

    public static FloorSearchListFragment newInstance(String keyword) {
        FloorSearchListFragment f = new FloorSearchListFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; getArguments() is null unless the fragment was created
        // through newInstance.
        keyword = getArguments().getString("keyword");
    }

    /**
     * The caller sets the loader's keyword too, then refreshes.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Writing the keyword back to the arguments keeps it if the fragment is recreated, because
        // onCreate reloads the field from there.
        getArguments().putString("keyword", keyword);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Message shown when a search returns no departments.
        setEmptyText(R.string.floor_search_nodata);
    }

    @Override
    protected List<ListItemStackFloorModel> createListData() {
        return new ArrayList<ListItemStackFloorModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The keyword is captured into the task when the loader is built, so changing the field
        // afterwards does not reach a loader that already exists.
        return new FloorSearchTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemStackFloorModel> createAdapter(List<ListItemStackFloorModel> items) {
        return new FloorSearchAdapter(getActivity(), items);
    }
}
