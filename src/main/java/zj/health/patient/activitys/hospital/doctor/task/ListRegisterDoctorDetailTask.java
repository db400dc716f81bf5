/*
 * Loads a doctor's outpatient schedule entries from the schedule API and passes them to
 * RegisterDoctorDetailFragment. setParams adds the doctor_code together with the current session
 * under skuNumber. requestIndex starts with requestMax and requestNext goes on with request. parse
 * reads the schedule array of each response into ListItemDoctorDetailOutpatientModel items. result
 * shows a toast when a response brings no items, then forwards the list.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemDoctorDetailOutpatientModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.RegisterDoctorDetailFragment;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;
import zj.health.patient.uitls.Toaster;

public class ListRegisterDoctorDetailTask extends
		RequestCallBackAdapter<ArrayList<ListItemDoctorDetailOutpatientModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemDoctorDetailOutpatientModel>> appHttpPageRequest;

	public ListRegisterDoctorDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctorDetailOutpatientModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.hnsrmyy.get.schedule");
	}

	public ListRegisterDoctorDetailTask setParams(String doctor_code) {
		appHttpPageRequest.add("doctor_code", doctor_code);
		// getSession is read once, when setParams runs, so the value sent is the session as it was
		// at that moment.
		appHttpPageRequest.add("skuNumber", AppContext.getAppContext().getSession());
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		// Returns a string resource id, where the other tasks here return -1.
		return R.string.list_no_data_register;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemDoctorDetailOutpatientModel> t) {
		// An empty list still reaches the fragment after the toast, so the fragment also receives
		// the empty result.
		if (t.isEmpty()) {
			Toaster.show(mActivity, R.string.list_no_data_register);
		}
		// The target must be a RegisterDoctorDetailFragment, or this cast throws
		// ClassCastException.
		RegisterDoctorDetailFragment f = (RegisterDoctorDetailFragment) getTarget();
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemDoctorDetailOutpatientModel> parse(JSONObject obj)
			throws AppPaserException {
		ArrayList<ListItemDoctorDetailOutpatientModel> datas = new ArrayList<ListItemDoctorDetailOutpatientModel>();
		ParseUtil.parseList(datas, obj.optJSONArray("schedule"),
				ListItemDoctorDetailOutpatientModel.class);
		return datas;
	}

}
