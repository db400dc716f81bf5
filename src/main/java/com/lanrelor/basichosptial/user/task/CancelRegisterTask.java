/*
 * Sends one order-cancel request and closes the calling activity once it succeeds. Callers chain
 * setClass with the order id before requestIndex, because the id must already be on the request
 * when it is sent. beforeRequest shows a loading dialog built in the constructor and finishRequest
 * dismisses it. The paging methods are stubs because only one request is ever made.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.DialogHelper;

public class CancelRegisterTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener {
    private AppHttpRequest<Integer> appHttpPageRequest;
    private Dialog loading;

    public CancelRegisterTask(Activity activity, Object target) {
        super(activity, target);
        loading = DialogHelper.loadingDialog(activity);
        appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.order.cancel");
    }

    public CancelRegisterTask setClass(String orderId) {
        appHttpPageRequest.add("order_id", orderId);
        return this;
    }

    @Override
    public void beforeRequest() {
        // The isShowing check keeps a second request from showing the dialog twice while it is
        // already up.
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void finishRequest(Message msg) {
        if (loading.isShowing()) {
            loading.dismiss();
        }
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
    public void result(Integer t) {
        // Code 1002 is handed back to the activity that started this one, and then this activity
        // finishes.
        mActivity.setResult(1002);
        mActivity.finish();
    }

    @Override
    public Integer parse(JSONObject result) throws AppPaserException {

        return 1;
    }
}
