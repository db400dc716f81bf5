/*
 * Sends edited profile fields for the current user in one request and announces success on the
 * bus. setClass adds name, treate_card, id_card, sex and address, and must be called before
 * requestIndex. Every field is sent as given, so a value that did not change must still be passed.
 * parse ignores the response and returns 1. result then posts a RegisterSuccessEvent, the same
 * event UpdatePassTask posts.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;

    public UpdateUserInfoTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.info.modify");
    }

    public UpdateUserInfoTask setClass(String name, String treate_card, String id_card, String sex, String address) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("treate_card", treate_card);
        appHttpPageRequest.add("id_card", id_card);
        appHttpPageRequest.add("sex", sex);
        appHttpPageRequest.add("address", address);

        return this;
    }

    @Override
    public int getSuccess() {
        // This returns a string resource id, unlike the 0 returned by the list and detail tasks.
        return R.string.update_success;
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
    public void result(Integer t) {

        // The Integer from parse is always 1 and is not read here.
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject result) throws AppPaserException {

        return 1;
    }
}
