/*
 * Loads one hospital's detail record from the "api.hospital.detail" endpoint and hands it to the
 * HospitalDetailActivity that owns the task. The constructor builds the request with a fixed id
 * parameter. requestIndex sends it, parse turns the response's "hospital" object into a
 * HospitalDetail, and result passes that model to the activity's onLoadFinish.
 */
package zj.health.patient.activitys.hospital.navigation.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener{

	/**
	 * Built once in the constructor and reused, so each requestIndex call resends the same id
	 * parameter.
	 */
	private AppHttpRequest<HospitalDetail> appHttpPageRequest;
	
	public HospitalDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<HospitalDetail>(activity, this);
		appHttpPageRequest.setApiName("api.hospital.detail");
		appHttpPageRequest.add("id", 1966L);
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
		// The result is a single record, so there is no further page, and requestNext has nothing
		// to fetch.
		return false;
	}

	@Override
	public void result(HospitalDetail t) {
		// The target given to the constructor must be a HospitalDetailActivity; any other target
		// throws ClassCastException here.
		HospitalDetailActivity activity = (HospitalDetailActivity)this.getTarget();
		activity.onLoadFinish(t);
	}

	@Override
	public HospitalDetail parse(JSONObject obj) throws AppPaserException {
		// optJSONObject returns null when "hospital" is missing or is not an object, so
		// HospitalDetail then receives null.
		return new HospitalDetail(obj.optJSONObject("hospital"));
	}
	
}
