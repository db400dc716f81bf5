/*
 * Places an appointment registration for a chosen schedule, time slot and number, and hands the
 * server's reply to RegisterYuyueSubmitActivity. Call setParams before requestIndex so that every
 * field goes out in the single request. parse wraps the reply's "result" object in a
 * RegisterYuyueInfoModel.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterYuyueInfoModel;
import com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约挂号提交
 */
public class RegisterYuyueSubmitTask extends
		RequestCallBackAdapter<RegisterYuyueInfoModel> implements
		ListPagerRequestListener
{

	public RegisterYuyueSubmitTask(Activity activity, Object target)
	{

		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<RegisterYuyueInfoModel>(
				activity, this);
		appHttpPageRequest.setApiName("api.hnsrmyy.order.order");
	}

	private AppHttpPageRequest<RegisterYuyueInfoModel> appHttpPageRequest;

	/**
	 * Adds six caller values, plus the session value read at call time and trade_type fixed to
	 * "3". Returns this for chaining.
	 */
	public RegisterYuyueSubmitTask setParams(String sche_id, String time_slot,
			String number_id, String clinic_date, String card, String name)
	{
		appHttpPageRequest.add("sche_id", sche_id);
		appHttpPageRequest.add("time_slot", time_slot);
		appHttpPageRequest.add("number_id", number_id);
		appHttpPageRequest.add("clinic_date", clinic_date);
		appHttpPageRequest.add("card", card);
		appHttpPageRequest.add("name", name);
		appHttpPageRequest.add("skuNumber", AppContext.getAppContext()
				.getSession());
		appHttpPageRequest.add("trade_type", "3");
		return this;
	}

	@Override
	public int getSuccess()
	{

		return 0;
	}

	@Override
	public int getError()
	{

		return -1;
	}

	@Override
	public void requestIndex()
	{

		appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext()
	{

		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore()
	{

		return appHttpPageRequest.isEnd();
	}

	@Override
	public void result(RegisterYuyueInfoModel t)
	{

		// The target must be a RegisterYuyueSubmitActivity, or this cast throws
		// ClassCastException.
		final RegisterYuyueSubmitActivity f = (RegisterYuyueSubmitActivity) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public RegisterYuyueInfoModel parse(JSONObject object)
			throws AppPaserException
	{

		// optJSONObject yields null when "result" is absent, and that null is passed to the model
		// constructor.
		return new RegisterYuyueInfoModel(
				object.optJSONObject("result"));
	}

}
