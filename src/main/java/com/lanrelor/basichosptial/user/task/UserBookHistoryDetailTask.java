/*
 * Loads the details of one booking or registration record and turns them into an array of display
 * strings for a UserRegisterDetailActivity. setClass adds the record id and one of the RECORD_
 * type codes before requestIndex. parse first hands the record's id to the target's setOrderId. It
 * then builds the array that result later passes to onLoadFinish, so the order id is set before
 * the strings arrive.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.user.UserRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookHistoryDetailTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
    private AppHttpRequest<String[]> appHttpPageRequest;
    /**
     * These are the values for the type argument of setClass.
     */
    public static final String RECORD_YUYUE = "01";
    public static final String RECORD_GUAHAO = "02";

    public UserBookHistoryDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.record.details");
    }

    public UserBookHistoryDetailTask setClass(int id, String type) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("type", type);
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
    public void result(String[] t) {
        UserRegisterDetailActivity a = (UserRegisterDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public String[] parse(JSONObject result) throws AppPaserException {
        // The response must hold a "result" object. optJSONObject returns null otherwise, and the
        // calls below would then throw.
        JSONObject jsonObject = result.optJSONObject("result");
        UserRegisterDetailActivity a = (UserRegisterDetailActivity) getTarget();
        a.setOrderId(jsonObject.optString("id"));
        // The strings are stored by fixed position, so the meaning of each index is shared with
        // the code that reads the array.
        String[] infos = new String[13];
        infos[0] = jsonObject.optString("dept_name");
        infos[1] = jsonObject.optString("doctor_name") + " " + jsonObject.optString("doctor_desc");
        // Date and time go on two lines. For example, a clinic_date D, time_desc T and time_slot S
        // give "D\nT S".
        infos[2] = jsonObject.optString("clinic_date") + "\n" + jsonObject.optString("time_desc") + " "
                + jsonObject.optString("time_slot");
        infos[3] = jsonObject.optString("patient_name");
        infos[4] = jsonObject.optString("card");
        infos[5] = jsonObject.optString("phone");
        infos[6] = jsonObject.optString("clinic_no");
        infos[7] = jsonObject.optString("fee");
        infos[8] = jsonObject.optString("pass_word");
        infos[10] = jsonObject.optString("order_status");
        infos[11] = jsonObject.optString("create_time");
        infos[12] = jsonObject.optString("address");

        return infos;
    }
}
