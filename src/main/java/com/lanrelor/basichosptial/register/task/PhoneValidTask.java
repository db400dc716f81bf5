/*
 * Asks the server to send an SMS verification code to a phone number, using one unpaged request.
 * The constructor fixes type to "1", setClass adds the phone, and requestIndex sends it. The reply
 * body is not read, and getSuccess returns the user_sms_msg resource.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 短信 验证码
 */
public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    public PhoneValidTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.regist.valid");
        appHttpPageRequest.add("type", "1");
    }


    private AppHttpRequest<Void> appHttpPageRequest;


    /**
     * Adds the phone number and returns this. Call it before requestIndex so the number is sent.
     */
    public PhoneValidTask setClass(String phone) {

        appHttpPageRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {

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

    /**
     * This method is empty and hasMore is false, since there is one request and no further page.
     */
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

    /**
     * Nothing from the reply is kept, so the parsed value is null and result ignores it.
     */
    @Override
    public Void parse(JSONObject object) throws AppPaserException {


        return null;
    }


}
