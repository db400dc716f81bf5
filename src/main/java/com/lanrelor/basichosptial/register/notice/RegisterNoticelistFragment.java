/*
 * Shows registration notices in a paged list and opens RegisterNoticeDetailActivity for the item
 * the user taps. The PagedItemFragment base calls createListData, createLoader and createAdapter.
 * The loader is a ListRegisterNoticeTask, which passes each parsed page back through onLoadFinish.
 * An optional CustomSearchView receives the adapter's filter, but only if it was set before the
 * adapter was created.
 */
package com.lanrelor.basichosptial.register.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.basichosptial.model.ListItemRegisterNoticeModel;
import com.lanrelor.basichosptial.register.notice.task.ListRegisterNoticeTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemRegisterNoticeAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class RegisterNoticelistFragment extends PagedItemFragment<ListItemRegisterNoticeModel> {

    /**
     * Set from outside through setCustomSearchView and may stay null, in which case no filter is
     * connected.
     */
    private CustomSearchView searchView;

    public static RegisterNoticelistFragment newInstance() {
        return new RegisterNoticelistFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemRegisterNoticeModel> createListData() {
        return new ArrayList<ListItemRegisterNoticeModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new ListRegisterNoticeTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemRegisterNoticeModel> createAdapter(List<ListItemRegisterNoticeModel> items) {
        ListItemRegisterNoticeAdapter adapter = new ListItemRegisterNoticeAdapter(getActivity(), items);
        // The filter is connected only here, when the adapter is created, so a search view set
        // afterwards is not linked to an existing adapter.
        if (searchView != null) {
            searchView.setFilter(adapter.getFilter());
        }
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isUsable() is false the tap is ignored and no activity starts.
        if (isUsable()) {
            // Reads the item through the list's own adapter, so position also counts any header
            // rows the ListView adds.
            ListItemRegisterNoticeModel model = (ListItemRegisterNoticeModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), RegisterNoticeDetailActivity.class);
            // The key "id" must match @InjectExtra("id") in RegisterNoticeDetailActivity, whose
            // injector throws if the extra is missing.
            intent.putExtra("id", model.id);
            startActivity(intent);
        }
    }

    public void setCustomSearchView(CustomSearchView searchView) {
        this.searchView = searchView;
    }

}
