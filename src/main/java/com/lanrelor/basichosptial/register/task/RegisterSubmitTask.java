/*
 * Submits a registration in a single HTTP request. setClass copies a RegisterInfoModel's patient
 * and schedule fields into the request, requestIndex sends it, parse turns the reply into a
 * four-string array, and result hands that array to RegisterSubmitActivity. It implements the
 * paged-list loader interface but has only one page, so requestNext does nothing and hasMore is
 * always false.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.RegisterInfoModel;
import com.lanrelor.basichosptial.register.RegisterSubmitActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 填写病人信息挂号; the result is {order_id, pass_word, clinic_no, queue_no}.
 */
public class RegisterSubmitTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {

    /**
     * Built once in the constructor; the parameters set by setClass stay on this object, so
     * setClass must be called before requestIndex.
     */
    private AppHttpRequest<String[]> appHttpRequest;

    public RegisterSubmitTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpRequest.setApiName("api.zsyy.regist.submit");
    }

    /**
     * Returns this so it can be chained between construction and requestIndex.
     */
    public RegisterSubmitTask setClass(RegisterInfoModel model) {
        appHttpRequest.add("schedult_id", model.schedult_id);
        appHttpRequest.add("admit_date", model.admit_date);
        appHttpRequest.add("admit_range", model.admit_range);
        appHttpRequest.add("queue_no", model.queue_no);
        appHttpRequest.add("deprt_code", model.deprt_code);
        appHttpRequest.add("dept_name", model.dept_name);
        appHttpRequest.add("doctor_id", model.doctor_id);
        appHttpRequest.add("fee", model.fee);
        appHttpRequest.add("name", model.name);
        appHttpRequest.add("phone", model.phone);
        appHttpRequest.add("valid", model.valid);
        appHttpRequest.add("address", model.address);
        appHttpRequest.add("gender", model.gender);
        appHttpRequest.add("idcard", model.idcard);
        // Adds the current session from AppContext under "skuNumber", alongside the form fields.
        appHttpRequest.add("skuNumber", AppContext.getAppContext().getSession());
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
     * The only method that actually sends the request.
     */
    @Override
    public void requestIndex() {
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Casts the target to RegisterSubmitActivity, so the task must be built with that activity as
     * target.
     */
    @Override
    public void result(String[] t) {
        ((RegisterSubmitActivity) getTarget()).onLoadFinish(t);
    }

    @Override
    public String[] parse(JSONObject obj) throws AppPaserException {
        JSONObject result = obj.optJSONObject("result");
        // The array order is fixed, and readers index it by position: 0 order_id, 1 pass_word, 2
        // clinic_no, 3 queue_no. Missing keys come through as empty strings.
        return new String[]{result.optString("order_id"), result.optString("pass_word"),
                result.optString("clinic_no"), result.optString("queue_no")};
    }
}
