/*
 * Shows one doctor's name, title, specialty and photo, and hosts a schedule fragment for that
 * doctor's id. A DoctorDetailYuyueEvent from the bus is stored and starts
 * ListRegisterYuyueDoctorNumTask for its sche_id. onLoadYuyueNumFinish keeps the returned numbers
 * and shows them in an EditDialog with this activity as listener. onItemClick then builds the
 * booking intent for RegisterYuyueSubmitActivity from both the stored event and the stored number
 * model. The progress bar is shown when the request starts and is toggled through show and
 * dismiss.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemYuyueNumModel;
import com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity;
import com.lanrelor.basichosptial.register.task.ListRegisterYuyueDoctorNumTask;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.utils.ViewUtils;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BI;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.DoctorDetailYuyueEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.uitls.dialog.EditDialog;

public class DoctorDetailActivity
		extends BaseFragmentActivity
		implements OnLoadingDialogListener<Void>, EditDialog.OnDialogEditListener {

	@InjectView(R.id.doctor_detail_name) TextView name;
	@InjectView(R.id.doctor_detail_good_at) TextView good;
	@InjectView(R.id.pb_loading) ProgressBar pb_loading;
	@InjectView(R.id.doctor_detail_photo) NetworkedCacheableImageView imageView;
	@InjectView(R.id.doctor_detail_position) TextView position;


	/**
	 * These must be set before onCreate reaches initUI, which reads doctor directly; they are also
	 * saved and restored with the instance state.
	 */
	@InjectExtra("doctor") ListItemDoctor doctor;
	@InjectExtra("dept_name") String dept_name;

	/**
	 * These carry state from the bus event through the number load to the dialog click, and
	 * onItemClick reads both, so they must be set first.
	 */
	DoctorDetailYuyueEvent event;
	ListItemYuyueNumModel model;

	EditDialog dialog;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restoring comes before initUI so that any saved doctor and dept_name are in place when
		// the views are filled.
		BI.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_doctor_detail);
		// Injection must follow setContentView, because the views are looked up in the inflated
		// layout, and must precede initUI, which uses them.
		ButterKnife.inject(this);
		initUI();
		new HeaderView(this).setTitle(R.string.doctor_detail_title);
	}

	private void initUI(){
		dialog = new EditDialog(this);

		name.setText(doctor.name);
		position.setText(doctor.position);
		good.setText(doctor.especial_skill);
		// The placeholder drawable stays in place until the photo from doctor.photo loads.
		imageView.loadImage(
				doctor.photo,
				new PicassoBitmapOptions(imageView).placeholder(R.drawable.bg_default_doctor),
				null);
		replace(RegisterDoctorDetailFragment.newInstance(doctor.doctor_id));
	}

	private void replace(Fragment fragment) {
		getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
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
	public void onItemOnYuyueClick(DoctorDetailYuyueEvent event){
		this.event = event;
		// Passing false makes the progress bar visible while the number request runs; dismiss
		// passes true to hide it.
		ViewUtils.setGone(pb_loading, false);
		new ListRegisterYuyueDoctorNumTask(this, this).setParams(event.sche_id).requestIndex();
	}

	/**
	 * Nothing is done here; the loaded numbers arrive through onLoadYuyueNumFinish instead.
	 */
	@Override public void onLoadFinish(Void t) {
	}

	public void onLoadYuyueNumFinish(ListItemYuyueNumModel model){
		this.model = model;
		// The data and listener are set before show so the dialog opens with the current event's
		// numbers.
		dialog.setDatas(event, model);
		dialog.setDialogEditListener(this);
		dialog.show();
	}

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The dialog is closed first so it does not stay open behind the next screen.
		if (dialog.isShowing()){
			dialog.dismiss();
		}
		Intent intent = new Intent(this, RegisterYuyueSubmitActivity.class);
		intent.putExtra("isAm", event.isAm);
		intent.putExtra("doctor_name", event.doctor_name);
		intent.putExtra("doctor_leave", event.doctor_leave);
		intent.putExtra("sche_id", model.sche_id);
		// position indexes model.list, so it must come from the list that was given to the dialog.
		intent.putExtra("time_slot", model.list.get(position).time_slot);
		intent.putExtra("number_id", model.list.get(position).number_id);
		// The event's date and week are combined into a single ListItemRegisterDateModel extra.
		intent.putExtra("current_date", new ListItemRegisterDateModel(event.date, event.week));
		intent.putExtra("dept_name", dept_name);
		intent.putExtra("fee", event.fee);
		startActivity(intent);
	}

	@Override public void show() {
		ViewUtils.setGone(pb_loading, false);
	}

	@Override public void dismiss(Message msg) {
		ViewUtils.setGone(pb_loading, true);
	}

	@Override public int getLoadingText() {
		return 0;
	}
}
