/*
 * Plugs the call-number list into the shared paged list fragment. The base class asks this
 * subclass for an empty backing list, a loader and an adapter, and the loader hands parsed pages
 * back through onLoadFinish.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.ListItemCallNumberAdapter;
import com.lanrelor.basichosptial.call.task.CallNumberListTask;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The number each department is calling now.
 */
public class CallNumberListFragment extends PagedItemFragment<ListItemCallNumberModel> {

    @Override
    protected List<ListItemCallNumberModel> createListData() {
        return new ArrayList<ListItemCallNumberModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // No arguments are passed, so every instance requests the same list. The task casts its
        // target back to CallNumberListFragment when results arrive, so it must be built with this
        // fragment as target.
        return new CallNumberListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemCallNumberModel> createAdapter(List<ListItemCallNumberModel> items) {
        return new ListItemCallNumberAdapter(getActivity(), items);
    }
}
