/*
 * Fetches the call-number list for CallNumberListFragment through a paged HTTP request. The
 * fragment drives it through requestIndex and requestNext, the request calls parse with each JSON
 * reply, and result forwards the parsed list to the fragment. The request object is built once in
 * the constructor and reused for every page, so every page goes to the same API name.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberListFragment;
import com.lanrelor.basichosptial.model.ListItemCallNumberModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 各科室当前叫号
 */
public class CallNumberListTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumberModel>>
        implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemCallNumberModel>> appHttpPageRequest;

    public CallNumberListTask(Activity activity, Object target) {
        super(activity, target);
        // The request gets this task as its callback, which is how parse and result are reached.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumberModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.call.number.list");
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
        // The first load calls requestMax, while requestNext uses plain request.
        appHttpPageRequest.requestMax();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    /**
     * Casts the target given in the constructor to CallNumberListFragment, so any other target
     * would throw a ClassCastException here.
     */
    @Override
    public void result(ArrayList<ListItemCallNumberModel> t) {
        ((CallNumberListFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCallNumberModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemCallNumberModel> datas = new ArrayList<ListItemCallNumberModel>();
        // Each element of the reply's "list" array is mapped into a ListItemCallNumberModel and
        // appended to datas, and a fresh list is returned for each reply.
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemCallNumberModel.class);
        return datas;
    }
}
