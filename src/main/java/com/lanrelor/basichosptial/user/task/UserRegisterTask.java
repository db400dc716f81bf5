/*
 * Sends a single registration request with the phone, an encrypted password and the valid field,
 * and on reply marks the app as logged in. The constructor fixes the API name, setParams fills the
 * fields, and requestIndex sends them. requestNext does nothing and hasMore is always false, so
 * there is no paging. parse stores the session id in AppContext before building the user model,
 * which result posts on the shared bus.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class UserRegisterTask extends RequestCallBackAdapter<UserModel> implements
        ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpPageRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.user.regist");
    }

    public UserRegisterTask setParams(String phone, String pass, String valid) {
        appHttpPageRequest.add("phone", phone);
        // Only the password goes through AesUtils before sending, and a null pass throws
        // NullPointerException at toString.
        appHttpPageRequest.add("password", AesUtils.encryptPass(pass.toString()));
        appHttpPageRequest.add("valid", valid);
        return this;
    }

    public int getSuccess() {
        // The other tasks here return 0, but this one returns a string resource id.
        return R.string.user_sign_success;
    }

    public int getError() {
        return -1;
    }

    public void requestIndex() {
        appHttpPageRequest.request();
    }

    public void requestNext() {

    }

    public boolean hasMore() {
        return false;
    }

    public void result(UserModel t) {
        BusProvider.getInstance().post(t);
    }

    public UserModel parse(JSONObject object) throws AppPaserException {

        AppContext.session = object.optString("session_id");
        AppContext.isLogin = true;
        JSONObject user = object.optJSONObject("user");
        return new UserModel(user);
    }

}
