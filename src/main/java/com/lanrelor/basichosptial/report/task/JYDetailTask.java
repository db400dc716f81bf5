/*
 * Fetches the items of one lab report by rep_code and card_day with a single request and hands the
 * parsed JYItemModel list to ReportJYDetailActivity. setClass must be called before requestIndex.
 * requestNext does nothing and hasMore always returns false, so there is one page only.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.JYItemModel;
import com.lanrelor.basichosptial.report.ReportJYDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class JYDetailTask extends RequestCallBackAdapter<ArrayList<JYItemModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<JYItemModel>> appHttpPageRequest;

    public JYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<JYItemModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.report.lis.detail");
    }

    /**
     * Both values are added to the request exactly as given; it returns this so it can be chained
     * before requestIndex.
     */
    public JYDetailTask setClass(String rep_code,String card_day) {
        appHttpPageRequest.add("rep_code", rep_code);
        appHttpPageRequest.add("card_day", card_day);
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
    public void result(ArrayList<JYItemModel> t) {
        // The target must be a ReportJYDetailActivity, or this cast throws ClassCastException.
        ReportJYDetailActivity f = (ReportJYDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<JYItemModel> parse(JSONObject obj) throws AppPaserException {

        // Items are read from result.items; parseList is given null where the list tasks pass a
        // list to fill, so the list it returns is used as the result.
        JSONArray list = obj.optJSONObject("result").optJSONArray("items");

        return ParseUtil.parseList(null, list, JYItemModel.class);
    }
}
