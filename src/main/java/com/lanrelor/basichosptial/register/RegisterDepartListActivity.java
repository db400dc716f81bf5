/*
 * Hosts a DepartListFragment in R.id.list_container under a header and a search box. The search
 * view is handed to the fragment before the fragment is attached, so the fragment can later
 * connect it to its adapter's filter. While resumed, the activity is registered on the shared Otto
 * bus.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class RegisterDepartListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    private CustomSearchView searchView;
    private DepartListFragment f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_detail_class_name);
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);
        f = DepartListFragment.newInstance();
        f.setSearchView(searchView);
        replace(f, false);

    }

    /**
     * With isBack false, as in onCreate, no back-stack entry is added, so Back leaves the activity
     * instead of popping the fragment.
     */
    private void replace(DepartListFragment f, boolean isBack) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        if (isBack)
            ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here is paired with unregistration in onPause, so @Subscribe methods
        // receive events only while the activity is in the foreground.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    @Subscribe
    public void onItemClick(Events.RegisterDepartEvent event) {
    }


}
