/*
 * Logs a user in with a name and password and routes the resulting user model to a login or home
 * activity. setClass adds the name and the password, encrypted by AesUtils.encryptPass, before
 * requestIndex sends the single request. parse has side effects: it stores the session id and sets
 * the logged-in flag in the static AppContext fields. This happens before result runs, so other
 * code sees the login as soon as the response is parsed.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserModel;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.AesUtils;

public class LoginTask extends RequestCallBackAdapter<UserModel> implements ListPagerRequestListener {
    private AppHttpRequest<UserModel> appHttpPageRequest;

    public LoginTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<UserModel>(activity, this);
        appHttpPageRequest.setApiName("api.zsyy.login");
    }

    public LoginTask setClass(String name, String pass) {
        appHttpPageRequest.add("login_name", name);
        // Only the encrypted password goes on the request. pass must not be null, since toString
        // is called on it.
        appHttpPageRequest.add("password", AesUtils.encryptPass(pass.toString()));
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
    public void result(UserModel t) {

        // A LoginActivity or HomeActivity (auto-login) target gets the user model.
        if (mTarget instanceof LoginActivity) {
            LoginActivity a = (LoginActivity) getTarget();
            a.onLoadFinish(t);
        }
        // The two checks run independently rather than as else-if. A target of neither type
        // receives nothing.
        if (mTarget instanceof HomeActivity) {
            ((HomeActivity) mTarget).onLoadFinish(t);
        }
    }

    @Override
    public UserModel parse(JSONObject result) throws AppPaserException {
        AppContext.session = result.optString("session_id");
        AppContext.isLogin = true;
        // The "user" object is passed to UserModel as it is; optJSONObject returns null if that
        // object is missing.
        JSONObject user = result.optJSONObject("user");
        return new UserModel(user);
    }
}
