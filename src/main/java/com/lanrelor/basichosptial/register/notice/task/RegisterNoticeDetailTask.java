/*
 * Fetches the HTML content of one registration notice and passes it to
 * RegisterNoticeDetailActivity. setParams adds the notice id to the request and has to be called
 * before requestIndex. parse takes "content" from the response's "detail" object, and result
 * passes that string to the activity's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.notice.task;

import android.app.Activity;

import com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterNoticeDetailTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpPageRequest<String> appHttpPageRequest;

    public RegisterNoticeDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.check.info.detail");
    }

    public RegisterNoticeDetailTask setParams(int id) {
        // Returns this so a caller can chain the call, as in setParams(id).requestIndex().
        appHttpPageRequest.add("id", id);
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
        // Both requestIndex and requestNext call request(), whereas the list tasks use requestInit
        // or requestMax for the first load.
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    @Override
    public void result(String t) {
        RegisterNoticeDetailActivity f = (RegisterNoticeDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public String parse(JSONObject obj) throws AppPaserException {
        // optString gives its default value, not an exception, when "content" is absent.
        return obj.optJSONObject("detail").optString("content");
    }
}
