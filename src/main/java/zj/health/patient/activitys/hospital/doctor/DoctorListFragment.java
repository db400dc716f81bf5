/*
 * Shows a paged doctor list for one faculty id. newInstance stores the id in the arguments,
 * onCreate reads it back, and createLoader passes it to DoctorListTask. If a search view was
 * attached before the adapter is built, that view filters the adapter's items. A tap posts the
 * doctor on the Otto bus for the host to handle.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Pages the doctors of one faculty (type 1, the only kind); a tapped doctor is posted on the bus.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {

	long id;
	private CustomSearchView searchView;

	public static DoctorListFragment newInstance(int type, long id) {
		DoctorListFragment f = new DoctorListFragment();
		Bundle b = new Bundle();
		b.putLong("id", id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read from the arguments, which Android keeps when it recreates the fragment, so the id
		// survives that.
		id = getArguments().getLong("id");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.doctor_search_nodata);
	}

	/**
	 * Must be called before createAdapter runs, or the search view is never linked to the
	 * adapter's filter.
	 */
	public void setCustomSearchView(CustomSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	protected List<ListItemDoctor> createListData() {
		return new ArrayList<ListItemDoctor>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		return new DoctorListTask(getActivity(), this).setParams(id);
	}

	@Override
	protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
		ListItemDoctorAdapter adapter = new ListItemDoctorAdapter(getActivity(), items);
		// Without a search view the list is shown unfiltered.
		if (searchView != null) {
			searchView.setFilter(adapter.getFilter());
		}
		return adapter;
	}

	@Override
	public int getLoadingText() {
		return R.string.doctor_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The doctor is taken from the ListView at the tapped position, and it is posted only
			// when isUsable allows it.
			BusProvider.getInstance().post((ListItemDoctor) l.getItemAtPosition(position));
		}
	}
}
