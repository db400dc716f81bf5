/*
 * Shows doctor search results for a keyword taken from the intent, or from saved state when the
 * activity is recreated. It hosts a DoctorSearchFragment, and a new submitted keyword reruns the
 * search in place. search updates the keyword on the activity, on the fragment and on the
 * fragment's loader, then forces a refresh.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BI;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;

public class DoctorSearchActivity
		extends BaseFragmentActivity
		implements CustomSearchView.OnSearchListener {

	private static final String KEYWORD = "keyword";

	String keywrod;
	private CustomSearchView searchView;
	private DoctorSearchFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search_list_fragment);
		// init must run before initUI, because the fragment is created with keywrod.
		init(savedInstanceState);
		initUI();
		new HeaderView(this).setTitle(R.string.doctor_list_title);
		searchView = new CustomSearchView(this);
		// The box is pre-filled with the current keyword, so the user can see and edit the active
		// search.
		searchView.setGoneButton(false)
				.setText(keywrod)
				.setEmpty(R.string.doctor_search_tip)
				.setHint(R.string.doctor_search_tip)
				.setOnSearchListener(this);
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			keywrod = getIntent().getStringExtra("keyword");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	private void initUI() {
		fragment = DoctorSearchFragment.newInstance(keywrod);
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override public void search(String s) {
		// A keyword equal to the current one is ignored; submitting "abc" twice in a row refreshes
		// only once.
		if (fragment!=null && !s.equals(keywrod)){
			keywrod = s;
			fragment.setKeyword(s);
			((DoctorSearchListTask)fragment.getLoader()).setParams(s);
			fragment.forceRefresh();
		}
	}

	/**
	 * Any string is accepted, so every submission reaches search.
	 */
	@Override public boolean verify(String s) {
		return true;
	}
}
