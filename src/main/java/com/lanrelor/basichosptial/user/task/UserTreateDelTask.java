/*
 * Sends a single, non-paged request to unbind one treatment card. setClass adds the card and a
 * type of "3", and it must run before requestIndex sends the call. requestNext is empty and
 * hasMore is always false. parse reads only the ret_info string from the reply.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserTreateDelTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {
    private AppHttpRequest<String> appHttpPageRequest;

    public UserTreateDelTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.app.unbind");
    }


    public UserTreateDelTask setClass(String card) {
        appHttpPageRequest.add("card", card);
        appHttpPageRequest.add("type", "3");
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
    }

    public String parse(JSONObject object) throws AppPaserException {
        // optString gives an empty string, not null, when ret_info is absent.
        return object.optString("ret_info");
    }
}
