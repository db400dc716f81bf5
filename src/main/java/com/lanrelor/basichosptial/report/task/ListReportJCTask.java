/*
 * Loads the paged list of examination reports for one card from api.hnsrmyy.report.check and
 * passes each parsed page to ReportJCFragment.onLoadFinish. setClass adds the card, requestIndex
 * starts over from the first page through requestInit, and requestNext asks the same page request
 * for the next one. hasMore returns the page request's isEnd value.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJCModel;
import com.lanrelor.basichosptial.report.ReportJCFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJCTask extends RequestCallBackAdapter<ArrayList<ListItemJCModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemJCModel>> appHttpPageRequest;

    public ListReportJCTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJCModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.report.check");
    }

    /**
     * Sets the card whose reports are listed. Call this before requestIndex.
     */
    public ListReportJCTask setClass(String card) {
        appHttpPageRequest.add("card", card);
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
        appHttpPageRequest.requestInit();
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
    public void result(ArrayList<ListItemJCModel> t) {
        // The target must be a ReportJCFragment, or this cast throws ClassCastException.
        ReportJCFragment f = (ReportJCFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJCModel> parse(JSONObject obj) throws AppPaserException {

        // Each page's rows come from the results array; parseList fills the new list passed to it,
        // and that same list is returned.
        JSONArray list = obj.optJSONArray("results");

        ArrayList<ListItemJCModel> datas = new ArrayList<>();

        ParseUtil.parseList(datas, list, ListItemJCModel.class);

        return datas;
    }
}
