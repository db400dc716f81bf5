/*
 * Loads a doctor's detail through the doctor detail API as a single request with no paging. The
 * constructor sets the API name, setClass adds the doctor id, and requestIndex sends the request.
 * parse turns the response's doctor object into a DoctorDetail. hasMore always returns false, so a
 * list pager never asks this task for a next page.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.DoctorDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements
		ListPagerRequestListener {
	private AppHttpRequest<DoctorDetail> appHttpPageRequest;

	public DoctorDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<DoctorDetail>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.detail");
	}

	public DoctorDetailTask setClass(long id) {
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
		// optJSONObject yields null when doctor is missing or is not an object, and that null is
		// passed straight to the DoctorDetail constructor.
		return new DoctorDetail(obj.optJSONObject("doctor"));
	}
}
