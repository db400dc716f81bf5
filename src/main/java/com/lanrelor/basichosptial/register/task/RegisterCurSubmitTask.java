/*
 * Submits a current registration for a schedule and returns the new order id to
 * RegisterCurSubmitActivity. setParams gathers the schedule, card, name, session value and a fixed
 * trade type. requestIndex sends the order, and parse keeps only "order_cur_id" from the reply.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.RegisterCurSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 当前挂号提交
 */
public class RegisterCurSubmitTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener
{

	public RegisterCurSubmitTask(Activity activity, Object target)
	{

		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
		appHttpPageRequest.setApiName("api.hnsrmyy.cur.order.pay");
	}

	private AppHttpPageRequest<String> appHttpPageRequest;

	/**
	 * skuNumber is read from the session when this is called. trade_type is always "03" for this
	 * task.
	 */
	public RegisterCurSubmitTask setParams(String sche_id, String card,
			String name)
	{
		appHttpPageRequest.add("sche_id", sche_id);
		appHttpPageRequest.add("card", card);
		appHttpPageRequest.add("name", name);
		appHttpPageRequest.add("skuNumber", AppContext.getAppContext()
				.getSession());
		appHttpPageRequest.add("trade_type", "03");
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
	public void result(String t)
	{

		final RegisterCurSubmitActivity a = (RegisterCurSubmitActivity) getTarget();
		a.onLoadFinish(t);
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException
	{

		// optString returns an empty string when the key is absent, so in that case the activity
		// receives "" rather than null.
		return object.optString("order_cur_id");
	}

}
