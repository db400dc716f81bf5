/*
 * Pages one doctor's outpatient schedule. newInstance stores the doctor id as a string argument,
 * onCreate reads it, and createLoader gives it to ListRegisterDoctorDetailTask. Each page's rows
 * are shown through ListItemDoctorDetailOutPatientAdapter, and a reply with no rows shows the
 * registration empty text.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lanrelor.basichosptial.adapter.ListItemDoctorDetailOutPatientAdapter;
import com.lanrelor.basichosptial.model.ListItemDoctorDetailOutpatientModel;
import com.lanrelor.hn.renming.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.ListRegisterDoctorDetailTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The bookable days of one doctor with the morning and afternoon numbers left.
 */
public class RegisterDoctorDetailFragment extends PagedItemFragment<ListItemDoctorDetailOutpatientModel> {

	String doctor_id;

	public static Fragment newInstance(String doctor_id) {
		RegisterDoctorDetailFragment f = new RegisterDoctorDetailFragment();
		Bundle b = new Bundle();
		b.putString("doctor_id", doctor_id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read from the arguments each time the fragment is created, so the id is kept when
		// Android recreates it.
		doctor_id = getArguments().getString("doctor_id");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set once the activity exists; this text appears when no bookable days come back.
		setEmptyText(R.string.list_no_data_register);
	}

	@Override
	protected List<ListItemDoctorDetailOutpatientModel> createListData() {
		// Each fragment gets its own fresh list, so rows never carry over between instances.
		return new ArrayList<ListItemDoctorDetailOutpatientModel>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// The doctor id goes to the task as a string, unchanged from newInstance.
		return new ListRegisterDoctorDetailTask(getActivity(), this).setParams(doctor_id);
	}

	@Override
	protected FactoryAdapter<ListItemDoctorDetailOutpatientModel> createAdapter(List<ListItemDoctorDetailOutpatientModel> items) {
		return new ListItemDoctorDetailOutPatientAdapter(getActivity(), items);
	}
}
