/*
 * Paged list of doctors matching a keyword. The keyword comes from the fragment arguments, or from
 * saved state when the fragment is recreated, and DoctorSearchListTask is built with it as the
 * loader. The list starts empty and fills as the loader returns pages. Tapping a row opens
 * DoctorDetailActivity with that doctor and an empty department name.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BI;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment
		extends PagedItemFragment<ListItemDoctor> {

	String keyword;

	/**
	 * The keyword is stored in the arguments so onCreate can read it back when the fragment is
	 * first created.
	 */
	public static DoctorSearchFragment newInstance(String keyword){
		DoctorSearchFragment f = new DoctorSearchFragment();
		Bundle b = new Bundle();
		b.putString("keyword", keyword);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation, the saved state takes the place of the arguments, so a keyword changed
		// later can be kept over the original one.
		if (savedInstanceState == null) {
			Bundle b = getArguments();
			if (b != null){
				keyword = b.getString("keyword");
			}
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	/**
	 * Only the field changes; the loader that already exists keeps its own parameters unless it is
	 * updated separately.
	 */
	public void setKeyword(String keyword){
		this.keyword = keyword;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.doctor_search_nodata);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	protected List<ListItemDoctor> createListData() {
		return new ArrayList<>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The loader takes the keyword as it stands when this is called.
		return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
	}

	@Override
	protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
		return new ListItemDoctorAdapter(getActivity(), items);
	}

	@Override public int getLoadingText() {
		return R.string.doctor_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The row is only handled when isUsable is true, since the code then needs getActivity for
		// the intent.
		if (isUsable()){
			ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
			Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
			intent.putExtra("doctor", model);
			// An empty dept_name is passed because search results belong to no chosen department,
			// and the detail screen requires this extra to be non-null.
			intent.putExtra("dept_name", "");
			startActivity(intent);
		}
	}
}
