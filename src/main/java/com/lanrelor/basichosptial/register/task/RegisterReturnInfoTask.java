/*
 * Fetches the information the server returns after a successful registration payment, keyed by a
 * flow id, and shows it on the screen that asked for it. setParams adds the flowId. requestIndex
 * and requestNext both send the same plain request. parse wraps the reply's "result" object in a
 * RegisterReturnInfoModel, and result hands it to the target.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterReturnInfoModel;
import com.lanrelor.basichosptial.register.RegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlinePayResultDetailActivity;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 挂号返回内容显示
 */
public class RegisterReturnInfoTask extends
        RequestCallBackAdapter<RegisterReturnInfoModel> implements
        ListPagerRequestListener {

    public RegisterReturnInfoTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<RegisterReturnInfoModel>(
                activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.pay.success.return");
    }

    private AppHttpPageRequest<RegisterReturnInfoModel> appHttpPageRequest;

    /**
     * flowId is the only parameter this task adds. It returns this so it can chain into
     * requestIndex.
     */
    public RegisterReturnInfoTask setParams(String flowId) {
        appHttpPageRequest.add("flowId", flowId);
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

    /**
     * The first load uses request, where the sibling tasks use requestMax or requestInit.
     */
    @Override
    public void requestIndex() {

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
    public void result(RegisterReturnInfoModel t) {

        // Any target that is not a RegisterDetailActivity is cast to
        // OnlinePayResultDetailActivity, so only those two types may be passed to the constructor.
        if (getTarget() instanceof RegisterDetailActivity) {

            final RegisterDetailActivity a = (RegisterDetailActivity) getTarget();
            a.onLoadFinish(t);
        } else {

            final OnlinePayResultDetailActivity a = (OnlinePayResultDetailActivity) getTarget();
            a.onLoadFinish(t);
        }
    }

    @Override
    public RegisterReturnInfoModel parse(JSONObject object)
            throws AppPaserException {

        // optJSONObject gives null when "result" is missing, and the model then receives that
        // null.
        return new RegisterReturnInfoModel(
                object.optJSONObject("result"));
    }

}
