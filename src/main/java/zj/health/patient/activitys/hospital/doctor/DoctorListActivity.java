/*
 * Lists the doctors of one department, identified by class_id and titled by class_name. Both
 * values come from the launching intent, or from saved state when the activity is recreated. It
 * hosts a DoctorListFragment wired to a search view. A ListItemDoctor posted on the bus while the
 * activity is resumed opens DoctorDetailActivity, but only for a logged-in user.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.squareup.otto.Subscribe;
import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.uitls.Utils;

/**
 * 专科ID列表页
 */
public class DoctorListActivity
		extends BaseFragmentActivity {


	/**
	 * Set by init before anything reads them; class_id falls back to 0 when the extra is missing.
	 */
	long class_id;
	String class_name;

	private HeaderView headerView;
	private CustomSearchView searchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_search_list_fragment);

		// init must run before the title and the fragment are set up, since both read the fields
		// it fills.
		init(savedInstanceState);
		headerView = new HeaderView(this);
		headerView.setTitle(class_name);

		searchView = new CustomSearchView(this);
		searchView.setEmpty(R.string.doctor_search_tip)
				.setGoneButton(true)
				.setHint(R.string.doctor_search_tip);

		DoctorListFragment newFragment = DoctorListFragment.newInstance(1, class_id);
		newFragment.setCustomSearchView(searchView);
		// The first fragment is not put on the back stack, so Back leaves the activity instead of
		// showing an empty container.
		replace(newFragment, false);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			class_id = getIntent().getLongExtra("class_id", 0);
			class_name = getIntent().getStringExtra("class_name");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	private void replace(Fragment f, boolean isBack) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.list_container, f);
		// Only when isBack is true does Back pop this replacement before leaving the activity.
		if (isBack) {
			ft.addToBackStack(null);
		}
		ft.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void onItemOnClick(ListItemDoctor event){
		// When the user is not logged in, the click leads to nothing in this method.
		if (Utils.isLogin(this)){
			Intent intent = new Intent(this, DoctorDetailActivity.class);
			intent.putExtra("doctor", event);
			// class_name goes out as dept_name, a required extra for DoctorDetailActivity.
			intent.putExtra("dept_name", class_name);
			startActivity(intent);
		}
	}
}
