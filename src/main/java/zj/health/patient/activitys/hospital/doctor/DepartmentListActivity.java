/*
 * Shows a searchable department list. Picking a department opens DoctorListActivity, and
 * submitting a search opens DoctorSearchActivity with the keyword. Department clicks arrive as
 * DepartEvent objects over the shared bus, which the activity only receives between onResume and
 * onPause.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DepartEvent;
import zj.health.patient.fragment.DepartClassFragment;

public class DepartmentListActivity
		extends BaseFragmentActivity
		implements CustomSearchView.OnSearchListener {

	private CustomSearchView searchView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);

		new HeaderView(this).setTitle(R.string.depart_list_title).setHome();

		searchView = new CustomSearchView(this);
		// The search view is built before initUI because the fragment is handed this same view.
		searchView.setEmpty(R.string.doctor_dept_search_tip)
				.setOnSearchListener(this)
				.setGoneButton(true)
				.setHint(R.string.doctor_dept_search_tip);

		initUI();
	}

	private void initUI(){
		DepartClassFragment fragment = DepartClassFragment.newInstance(3, 1966L);
		fragment.setCustomSearchView(searchView);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override
	public void search(String s) {
		Intent intent = new Intent(this, DoctorSearchActivity.class);
		intent.putExtra("keyword",s);
		startActivity(intent);
	}

	@Override
	public boolean verify(String s) {
		// Every string is accepted, so each submitted search reaches search.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registration here is paired with unregistering in onPause, so events are handled only
		// while the screen is in front.
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(DepartEvent event){
		Intent intent = new Intent(this, DoctorListActivity.class);
		// These extra keys are the ones DoctorListActivity reads when it is first created.
		intent.putExtra("class_id", event.id);
		intent.putExtra("class_name", event.name);
		startActivity(intent);
	}
}
