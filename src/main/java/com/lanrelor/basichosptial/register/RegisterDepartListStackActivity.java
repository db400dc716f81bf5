/*
 * Shows a searchable department list with sticky headers and opens a doctor list when a row is
 * tapped. onCreate restores saved fields, binds views, builds the header and search bar, then
 * starts DepartStackTask; its result reaches onLoadFinish, which builds the adapter and hands its
 * filter to the search view. The type value picks the target: 0 opens RegisterDoctorListActivity
 * and forwards the dates set through setRegisterDate, and any other value opens
 * RegisterTodayDoctorListActivity without them. The id, type and dates fields are saved and
 * restored across recreation.
 */
package com.lanrelor.basichosptial.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.lanrelor.basichosptial.adapter.ListItemRegisterDapartStackAdapter;
import com.lanrelor.basichosptial.model.ListItemRegisteStackDepartModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.task.DepartStackTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.analytics.Analytics;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.BI;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.uitls.ViewUtils;

public class RegisterDepartListStackActivity extends BaseLoadViewActivity<ArrayList<ListItemRegisteStackDepartModel>>  implements AdapterView.OnItemClickListener {
	@InjectView(R.id.list_view) StickyListHeadersListView tree;
	@InjectView(R.id.emptyview) TextView empty;
    /**
     * Left at 0 when nothing sets it, which routes taps to the dated doctor list.
     */
    @InjectExtra("type") @Optional int  type;
	String id;
    /**
     * Stays null until setRegisterDate or a state restore fills it, and is forwarded only on the
     * type 0 path.
     */
    ArrayList<ListItemRegisterDateModel> dates;
    private ListItemRegisterDapartStackAdapter adapter;
    private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_list_stack);
		// Views must be bound before init, because init dereferences empty and tree.
		ButterKnife.inject(this);

		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.disease_detail_class_name);
        // searchView must exist before the task result reaches onLoadFinish, which passes the
        // adapter's filter to it.
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.register_search_depart);

		new DepartStackTask(this, this).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
        empty.setText(R.string.list_no_dept);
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
        // Hides the empty text while loading, so "no departments" does not show beside the loading
        // view.
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Shows the empty text again, so the list can display it when no rows came back.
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
	public void onLoadFinish(ArrayList<ListItemRegisteStackDepartModel> t) {
		// Each load builds a new adapter and rebinds the search filter to it, so filtering always
		// acts on the current rows.
		adapter = new ListItemRegisterDapartStackAdapter(this, t);
        searchView.setFilter(adapter.getFilter());
        tree.setAdapter(adapter);
		tree.setOnItemClickListener(this);
	}

    public  void setRegisterDate(ArrayList<ListItemRegisterDateModel> dates){
        this.dates = dates;
    }

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		ListItemRegisteStackDepartModel item = (ListItemRegisteStackDepartModel) tree.getItemAtPosition(position);
		Intent intent = new Intent();
		intent.putExtra("dept_code", item.second_dept_code);
		intent.putExtra("dept_name", item.second_dept_name);

		// For example, type 0 opens RegisterDoctorListActivity with dates, and type 1 opens
		// RegisterTodayDoctorListActivity with only the department code and name.
		if (type == 0) {
		    intent.setClass(this, RegisterDoctorListActivity.class);
            intent.putParcelableArrayListExtra("dates", dates);
        } else {
            intent.setClass(this, RegisterTodayDoctorListActivity.class);
		}
        startActivity(intent);
	}

}
