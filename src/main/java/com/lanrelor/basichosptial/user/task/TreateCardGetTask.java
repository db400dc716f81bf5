/*
 * Submits a patient's personal details to the card endpoint in one request. On success it
 * broadcasts a TreateSuccessEvent through BusProvider instead of calling back into the target.
 * setParams fills the name, sex, id card, address and phone, and always adds a type of "3", so it
 * must be called once before requestIndex. The parsed ret_info string reaches result but is not
 * used there.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class TreateCardGetTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public TreateCardGetTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.card");
    }

    public TreateCardGetTask setParams(String name, String sex, String idCard, String address, String phone) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("sex", sex);
        appHttpPageRequest.add("idcard", idCard);
        appHttpPageRequest.add("address", address);
        appHttpPageRequest.add("tel", phone);
        // This is the same fixed value that ListUserTreateTask sends with its card list request.
        appHttpPageRequest.add("type", "3");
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
    public void result(String t) {
        // The target passed to the constructor is not used here; the notification goes only
        // through the bus.
        BusProvider.getInstance().post(new Events.TreateSuccessEvent());
    }

    @Override
    public String parse(JSONObject result) throws AppPaserException {

        return result.optString("ret_info");
    }
}
