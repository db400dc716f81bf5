/*
 * Sends a phone number to the registration validation endpoint in one request, with no result
 * data. Callers set the phone with setClass before requestIndex. parse and result are both empty
 * because the type is Void. The only feedback is the string resource from getSuccess, and
 * requestNext and hasMore make the task non-paging.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {
    private AppHttpRequest<Void> appHttpPageRequest;

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(activity, this);
        appHttpPageRequest.setApiName("api.regist.valid");
    }

    public PhoneValidTask setClass(String phone) {
        appHttpPageRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // This returns a string resource id instead of 0.
        return R.string.user_sms_msg;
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
    public void result(Void t) {

    }

    @Override
    public Void parse(JSONObject result) throws AppPaserException {

        return null;
    }
}
