/*
 * Fetches one doctor's record from the schedule API and turns it into a DoctorDetail. The
 * constructor fixes the API name, setClass adds the id parameter, and requestIndex sends the
 * single request. parse then builds the model from the response's doctor object. Paging is not
 * used, so hasMore always reports that there are no further pages.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailSchedulesTask extends RequestCallBackAdapter<DoctorDetail> implements
		ListPagerRequestListener {
	private AppHttpRequest<DoctorDetail> appHttpPageRequest;

	public DoctorDetailSchedulesTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<DoctorDetail>(activity, this);
		appHttpPageRequest.setApiName("api.hnsrmyy.get.schedule");
	}

	/**
	 * Returns this, so the id can be added and requestIndex called in one chained expression.
	 */
	public DoctorDetailSchedulesTask setClass(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(DoctorDetail t) {

	}

	@Override
	public DoctorDetail parse(JSONObject obj) throws AppPaserException {
		return new DoctorDetail(obj.optJSONObject("doctor"));
	}
}
