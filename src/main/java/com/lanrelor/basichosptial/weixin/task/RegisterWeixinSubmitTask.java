/*
 * Asks the server to prepare a WeChat payment and then launches it. Either setter adds trade_type,
 * pay_id and type, with fee added only by the first, and stores the caller code in
 * WXPayEntryActivity.from. requestIndex or requestNext then sends the request. parse wraps the
 * reply in a RegisterWeixinResModel, and result keeps its flowId before handing the model to
 * WeixinUtils to start the payment. flowId is the state that RegisterWeixinSubmitTask$$Icicle
 * saves and restores.
 */
package com.lanrelor.basichosptial.weixin.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterWeixinResModel;
import com.lanrelor.hn.renming.patient.wxapi.WXPayEntryActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.WeixinUtils;

public class RegisterWeixinSubmitTask extends RequestCallBackAdapter<RegisterWeixinResModel> implements ListPagerRequestListener {

    private AppHttpPageRequest<RegisterWeixinResModel> appHttpPageRequest;
    /**
     * It is public and non-final because the Icicle helper reads and writes it directly, and it
     * stays null until result runs or a saved value is restored.
     */
    public String flowId;
    public static final String PAY_TYPE_YUYUE = "01";
    public static final String PAY_TYPE_GUAHAO = "02";
    public static final String PAY_TYPE_ZJ = "03";
    public static final String PAY_TYPE_ZY = "04";

    public RegisterWeixinSubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<RegisterWeixinResModel>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.app.wexinPay");
    }

    public RegisterWeixinSubmitTask setWeixinPayForFee(String type, int pay_id, String fee, int from) {
        // This is a static field, so the payment reply that WXPayEntryActivity handles next uses
        // whichever value was set last.
        WXPayEntryActivity.from = from;
        appHttpPageRequest.add("trade_type", PAY_TYPE_ZJ);
        appHttpPageRequest.add("pay_id", pay_id);
        appHttpPageRequest.add("type", type);
        appHttpPageRequest.add("fee", fee);
        return this;
    }

    public RegisterWeixinSubmitTask setWeixinPay(String type, int pay_id, int from) {
        WXPayEntryActivity.from = from;
        appHttpPageRequest.add("trade_type", PAY_TYPE_ZJ);
        appHttpPageRequest.add("pay_id", pay_id);
        appHttpPageRequest.add("type", type);
        return this;
    }

    public int getSuccess() {
        return 0;
    }

    public int getError() {
        return -1;
    }

    public void requestIndex() {
        appHttpPageRequest.requestMax();

    }

    public void requestNext() {
        appHttpPageRequest.request();
    }

    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    public void result(RegisterWeixinResModel t) {
        flowId = t.flowId;
        WeixinUtils.startWeixinPay(mActivity, t);
    }

    public RegisterWeixinResModel parse(JSONObject object) throws AppPaserException {
        return new RegisterWeixinResModel(object);
    }
}
