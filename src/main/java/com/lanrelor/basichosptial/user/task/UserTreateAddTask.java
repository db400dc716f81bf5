/*
 * Binds a treatment card to the account stored in AppConfig and passes the server's ret_info text
 * to whichever screen started the task. The constructor sets the API name and adds the decrypted
 * account id and source "1" right away, so setClass only adds the name, card and phone.
 * requestIndex sends one request, and there are no further pages.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.TreateCardGetActivity;
import com.lanrelor.basichosptial.user.UserTreateCardsAddActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserTreateAddTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public UserTreateAddTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.app.account");
        AppConfig appconfig = AppConfig.getInstance(activity);
        // The id is read once, when the task is built, not when the request is sent.
        appHttpPageRequest.add("id", appconfig.getDecrypt("id"));
        appHttpPageRequest.add("source", "1");
    }


    public UserTreateAddTask setClass(String name, String treate_card, String phone) {
        appHttpPageRequest.add("name", name);
        appHttpPageRequest.add("card", treate_card);
        appHttpPageRequest.add("phone", phone);
        return this;
    }


    public int getSuccess() {
        return 0;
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

    public void result(String t) {
        // Any target that is not a UserTreateCardsAddActivity is cast to TreateCardGetActivity, so
        // only these two screen types work as targets without a ClassCastException.
        if (getTarget() instanceof UserTreateCardsAddActivity) {
            UserTreateCardsAddActivity a = (UserTreateCardsAddActivity) getTarget();
            a.onLoadFinish(t);
        } else {
            TreateCardGetActivity a = (TreateCardGetActivity) getTarget();
            a.onLoadFinish(t);
        }
    }

    public String parse(JSONObject object) throws AppPaserException {
        return object.optString("ret_info");
    }
}
