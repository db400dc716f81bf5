/*
 * Loads a faculty's doctors one page at a time and hands each parsed page to DoctorListFragment.
 * setParams adds the faculty_id, and requestIndex starts the first load through requestInit.
 * requestNext fetches each following page on the same page request object. Each response's list
 * array is parsed into ListItemDoctor items, and result passes them to the fragment that was given
 * as the target.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorListFragment;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

	public DoctorListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
		appHttpPageRequest.setApiName("api.doctor.list.faculty.with.doctor.id");
	}

	public DoctorListTask setParams(long id) {
		appHttpPageRequest.add("faculty_id", id);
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
		// Returns the page request's isEnd flag unchanged as this method's answer.
		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(ArrayList<ListItemDoctor> t) {
		// The target must be a DoctorListFragment, because any other type makes this cast throw
		// ClassCastException.
		DoctorListFragment f = (DoctorListFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDoctor> parse(JSONObject obj) throws AppPaserException {

		JSONArray list = obj.optJSONArray("list");
		// A new list is built for every response, so each call to result receives only the items
		// parsed from that response.
		ArrayList<ListItemDoctor> datas = new ArrayList<ListItemDoctor>();
		ParseUtil.parseList(datas, list, ListItemDoctor.class);
		return datas;
	}
}
