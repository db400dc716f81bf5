/*
 * Shows a searchable sticky-header list of floor stack entries for one item identified by the "id"
 * extra, titled with the "name" extra. onCreate restores saved state, binds views, sets the title
 * and search box, then starts a FloorStackTask with the id. The loaded list arrives in
 * onLoadFinish, which builds the adapter and connects the search box to its filter. show and
 * dismiss toggle the empty-state text around loading, and the analytics session follows onResume
 * and onPause.
 */
package com.lanrelor.basichosptial.floor;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.ListItemFloorAllStackAdapter;
import com.lanrelor.basichosptial.floor.task.FloorStackTask;
import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.analytics.Analytics;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BI;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class FloorAllListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemStackFloorModel>> implements AdapterView.OnItemClickListener{

    @InjectView(R.id.list_view)
    StickyListHeadersListView tree;

    @InjectView(R.id.emptyview)
    TextView empty;

    /**
     * Both extras are optional, so id and name stay null when the launching intent omits them, and
     * are then passed on as null to the task and the title.
     */
    @InjectExtra("id")
    @Optional
    String id;
    @InjectExtra("name")
    @Optional
    String name;
    private ListItemFloorAllStackAdapter adapter;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before anything else lets a recreated activity use the saved id and name for
        // the title and the request.
        BI.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.layout_list_stack);
        // Views must be bound after setContentView and before init, which uses tree and empty.
        ButterKnife.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(name);
        // searchView has to exist before any result reaches onLoadFinish, which calls setFilter on
        // it.
        searchView=new CustomSearchView(this);
        searchView.setGoneButton(true)
                .setHint(R.string.register_search_key);
        new FloorStackTask(this, this).setParams(id).requestIndex();

    }



    private void init(Bundle savedInstanceState) {
        tree.setEmptyView(empty);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        ViewUtils.setGone(empty, false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onStartSession(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onEndSession(this);

    }

    @Override
    protected int loadResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemStackFloorModel> t) {
        // Each result builds a fresh adapter and filter, so a second load replaces the first list
        // instead of adding to it.
        adapter=new ListItemFloorAllStackAdapter(this,t);
        searchView.setFilter(adapter.getFilter());
        tree.setAdapter(adapter);
        tree.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
