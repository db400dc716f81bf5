/*
 * Searches doctors by a name keyword, one page at a time, and delivers each parsed page to
 * DoctorSearchFragment. The constructor fixes the API name and a hospital_id of 1966, so every
 * search is limited to that one hospital. setParams adds the keyword. requestIndex loads the first
 * page through requestInit and requestNext loads the next one. parse maps each response's list
 * array to ListItemDoctor items for result.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorSearchFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

	public DoctorSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.list.name");
		appHttpPageRequest.add("hospital_id", 1966L);
	}

	public DoctorSearchListTask setParams(String keyword) {
		appHttpPageRequest.add("keyword", keyword);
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
		appHttpPageRequest.requestInit();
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
	public void result(ArrayList<ListItemDoctor> t) {
		// getTarget must return the DoctorSearchFragment that was passed to the constructor, or
		// this cast throws ClassCastException.
		DoctorSearchFragment f = (DoctorSearchFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {

		// optJSONArray gives null when list is missing or is not an array, and that null is what
		// ParseUtil.parseList then receives.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
		ParseUtil.parseList(datas, list, ListItemDoctor.class);
		return datas;
	}

}
