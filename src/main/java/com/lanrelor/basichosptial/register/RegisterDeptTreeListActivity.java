/*
 * Shows departments as an expandable tree and opens a dated doctor list for the chosen child
 * department. onCreate binds the tree, restores dates and starts ListRegisterDepartTask, whose
 * result reaches onLoadFinish to build the adapter. While resumed, the activity listens on the
 * event bus, and each OnUpdateDoctorEvents starts ListRegisterDepartSecondTask for one group.
 * onItemLoadFinish adds the returned children under that group position. Tapping a child forwards
 * its code, its name and the dates from setRegisterDate.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zj.health.patient.BI;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDepartTreeAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartSecondTask;
import com.lanrelor.basichosptial.register.task.ListRegisterDepartTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class RegisterDeptTreeListActivity extends BaseLoadViewActivity<ArrayList<ListItemRegisterDepartModel>> implements
		ExpandableListView.OnChildClickListener {
	@InjectView(R.id.tree_view) TreeView tree;
	private ListItemRegisterDepartTreeAdapter adapter;
    ArrayList<ListItemRegisterDateModel> dates;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_doctor);
		ButterKnife.inject(this);
		init(savedInstanceState);
		
		new HeaderView(this).setTitle(R.string.depart_list_title);

		new ListRegisterDepartTask(this, this).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		// Restores the dates list saved in onSaveInstanceState before the first task starts.
		BI.restoreInstanceState(this, savedInstanceState);
        tree.setOnChildClickListener(this);
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The bus is registered only between onResume and onPause, so events posted while paused
		// never reach load.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	protected int loadResId() {
		return R.id.register_doctor_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.tree_view;
	}

    @Subscribe
	public void load(Events.OnUpdateDoctorEvents event) {
		new ListRegisterDepartSecondTask(this, this).setParams(event.doctor_name,
				event.position).requestIndex();
	}

   public  void setRegisterDate(ArrayList<ListItemRegisterDateModel> dates){
        this.dates = dates;
    }

	@Override
	public void onLoadFinish(ArrayList<ListItemRegisterDepartModel> t) {
		adapter = new ListItemRegisterDepartTreeAdapter(
				tree, this);
		adapter.setItems(t);
		tree.setAdapter(adapter);
	}

	/**
	 * Requires the adapter from onLoadFinish; if it is called before the first load, adapter is
	 * null and this throws.
	 */
	public void onItemLoadFinish(ArrayList<ListItemRegisterDepartModel> its, int position) {
		adapter.addChild(position, its);
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {

		adapter.getGroup(groupPosition);
		ListItemRegisterDepartModel m = adapter.getChild(groupPosition, childPosition);

		Intent intent = new Intent(this, RegisterDoctorListActivity.class);

		intent.putExtra("dept_code", m.dept_code);
		intent.putExtra("dept_name", m.dept_name);
        // dates is null unless setRegisterDate was called or a saved list was restored.
        intent.putParcelableArrayListExtra("dates",dates);
		startActivity(intent);
		// Returning true marks the child click as handled.
		return true;
	}
}
