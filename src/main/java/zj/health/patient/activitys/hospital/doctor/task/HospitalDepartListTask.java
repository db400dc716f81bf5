/*
 * Lists departments for the hospital whose id setParams adds as hospital_id, and delivers them as
 * ListItemDepartModel items to DepartClassFragment. Unlike the doctor list tasks, requestIndex
 * starts with requestMax instead of requestInit. requestNext then continues with request on the
 * same page request object. parse reads each response's list array into a fresh ArrayList, and
 * result forwards that list to the target fragment.
 */
package zj.health.patient.activitys.hospital.doctor.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class HospitalDepartListTask extends
		RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

	public HospitalDepartListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(
				activity, this);
		appHttpPageRequest.setApiName("api.hospital.faculty.list");
	}

	/**
	 * Returns this, so the hospital id can be set and the first request started in one chained
	 * call.
	 */
	public HospitalDepartListTask setParams(long id) {
		appHttpPageRequest.add("hospital_id", id);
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
	public void result(ArrayList<ListItemDepartModel> t) {
		// The target passed to the constructor has to be a DepartClassFragment, since any other
		// type fails this cast with ClassCastException.
		DepartClassFragment f = (DepartClassFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemDepartModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
		ParseUtil.parseList(datas, list, ListItemDepartModel.class);
		return datas;
	}

}
