/*
 * Changes the logged-in user's password and then logs the user out locally. setClass adds the old
 * and new passwords, each encrypted by AesUtils.encryptPass, before requestIndex sends the single
 * request. parse ignores the body and returns 1, so result runs on any success. result clears the
 * stored password settings, resets the static login state in AppContext and posts a
 * RegisterSuccessEvent on the bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;

    public UpdatePassTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.change.password");
    }

    public UpdatePassTask setClass(String old, String pass) {
        appHttpPageRequest.add("old_psw", AesUtils.encryptPass(old));
        appHttpPageRequest.add("new_psw", AesUtils.encryptPass(pass.toString()));
        return this;
    }

    @Override
    public int getSuccess() {
        return R.string.user_change_pass_success;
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

        AppConfig config = AppConfig.getInstance(mActivity);
        // Resets the stored "re_pass" flag and overwrites "pass_word" with an empty value, so
        // AppConfig no longer holds the old password.
        config.set("re_pass", "0");
        config.set("pass_word", "");
        // The session is dropped as well, so the user must log in again with the new password.
        AppContext.isLogin = false;
        AppContext.session = null;
        BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject result) throws AppPaserException {

        return 1;
    }
}
