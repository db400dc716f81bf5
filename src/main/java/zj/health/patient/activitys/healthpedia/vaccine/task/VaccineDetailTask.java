/*
 * Loads one vaccine's details from the "api.bacterin.detail" request and turns them into a flat
 * list of title and value rows for a DetailFragment. A caller sets the id with setClass and then
 * calls requestIndex to send the request. parse converts the JSON response into rows, and result
 * hands them to the target fragment's onLoadFinish. Loading happens once: requestNext does nothing
 * and hasMore is always false.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public VaccineDetailTask(Activity activity, Object client) {
		super(activity, client);
		// This object is passed as the request's callback target, so its parse and result methods
		// belong to this request.
		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpPageRequest.setApiName("api.bacterin.detail");
	}
	
	public VaccineDetailTask setClass(long id) {
		// setClass must be called before requestIndex so that the id is among the request
		// parameters; it returns this so calls can be chained.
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
	public void result(ArrayList<DetailModel> t) {
		// The target must be a DetailFragment, or this cast throws ClassCastException.
		DetailFragment f = ((DetailFragment) getTarget());
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject response) throws AppPaserException {
		// optJSONObject returns null when "bacterin" is absent, and the helper then calls
		// optString on that null object.
		JSONObject vaccine = response.optJSONObject("bacterin");

		ArrayList<DetailModel> models = new ArrayList<DetailModel>();

		// Each call appends one title row and one value row, so these eight fields give 16 rows in
		// this fixed order.
		parse(R.string.vaccine_name, vaccine, "name", models);
		parse(R.string.vaccine_bacterin_alphabet, vaccine, "bacterin_alphabet", models);
		parse(R.string.vaccine_prophylaxis_disease, vaccine, "prophylaxis_disease", models);
		parse(R.string.vaccine_inoculation_position, vaccine, "inoculation_position", models);
		parse(R.string.vaccine_inoculation_way, vaccine, "inoculation_way", models);
		parse(R.string.vaccine_inoculation_count, vaccine, "inoculation_count", models);
		parse(R.string.vaccine_inoculation_dosage_count, vaccine, "inoculation_dosage_count", models);
		parse(R.string.vaccine_memo, vaccine, "memo", models);
		return models;
	}

	private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
		// Without an activity no string resource can be read, so nothing is appended, and parse
		// then returns an empty list.
		if (mActivity != null) {
		DetailModel titleModel = new DetailModel();
		titleModel.text = mActivity.getString(resid);
		models.add(titleModel);

		DetailModel contentModel = new DetailModel();
		// type and contentType of 1 mark the value row; the title row keeps DetailModel's
		// defaults.
		contentModel.type = 1;
		contentModel.contentType = 1;
		// optString gives an empty string when the key is missing, so a value row is still added.
		contentModel.text = obj.optString(key);
		models.add(contentModel);
		}
	}
}
