/*
 * Loads the paged list of lab reports for one card from api.hnsrmyy.report.lis for
 * ReportJYFragment. It works like ListReportJCTask except for parse, which also hands the reply's
 * card_day value to the fragment through setCardDay before the rows are parsed. requestIndex
 * starts from the first page through requestInit, requestNext fetches the next one, and hasMore
 * returns isEnd.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemJYModel;
import com.lanrelor.basichosptial.report.ReportJYFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListReportJYTask extends RequestCallBackAdapter<ArrayList<ListItemJYModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemJYModel>> appHttpPageRequest;

    public ListReportJYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemJYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.report.lis");
    }

    /**
     * Sets the card whose reports are listed. Call this before requestIndex.
     */
    public ListReportJYTask setClass(String card) {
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
    public void result(ArrayList<ListItemJYModel> t) {
        // The target must be a ReportJYFragment, or this cast throws ClassCastException.
        ReportJYFragment f = (ReportJYFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemJYModel> parse(JSONObject obj) throws AppPaserException {

        // parse also uses the target, so it too needs a ReportJYFragment; optString gives an empty
        // string when card_day is absent, and setCardDay is called on each page before its rows
        // are parsed.
        ReportJYFragment f = (ReportJYFragment) getTarget();
        f.setCardDay(obj.optString("card_day"));
        
        // Rows come from the results array; parseList fills the new list, and that list is
        // returned.
        JSONArray list = obj.optJSONArray("results");

        ArrayList<ListItemJYModel> datas = new ArrayList<>();

        ParseUtil.parseList(datas, list, ListItemJYModel.class);

        return datas;
    }
}
