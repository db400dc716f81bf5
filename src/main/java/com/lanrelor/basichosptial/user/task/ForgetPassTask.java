/*
 * Asks the server to reset the password tied to a phone number, in one request that carries only
 * that phone. setClass must be called before requestIndex so the phone is on the request. The
 * response body is not used: parse returns null and result does nothing. The only visible outcome
 * is the string resource id that getSuccess returns.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {
    private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

    public ForgetPassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.forgot.password");
    }

    public ForgetPassTask setClass(String phone) {
        appHttpPageRequest.add("phone", phone);
        return this;
    }

    @Override
    public int getSuccess() {
        // This returns a string resource id, where several other tasks in this package return 0.
        return R.string.user_chane_pass_success;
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
    public void result(ArticleDetailModel t) {

    }

    @Override
    public ArticleDetailModel parse(JSONObject result) throws AppPaserException {

        return null;
    }
}
