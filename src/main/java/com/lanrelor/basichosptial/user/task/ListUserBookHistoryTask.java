/*
 * Loads a patient's booking history for one card number, page by page, and hands each page to a
 * UserBookHistoryFragment. The int type picks the endpoint when the task is built: 0 selects the
 * order query and any other value selects the clinic record list. The same value is stamped on
 * every parsed item, so each item carries which endpoint it came from. setParams must add the card
 * before the first call. requestIndex starts from the first page and requestNext fetches the one
 * after it.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.basichosptial.user.UserBookHistoryFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserBookHistoryTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterBookHistoryModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>> appHttpPageRequest;
    /**
     * After construction this value is used only to be copied onto parsed items.
     */
    private int type;

    public ListUserBookHistoryTask(Activity activity, Object target, int type) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterBookHistoryModel>>(activity, this);
        this.type = type;
        if (type == 0) {
            appHttpPageRequest.setApiName("api.hnsrmyy.order.order.query");
        } else {
            appHttpPageRequest.setApiName("api.hnsrmyy.clinic.record.list");
        }
    }

    public ListPagerRequestListener setParams(String card) {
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
    public void result(ArrayList<ListItemRegisterBookHistoryModel> t) {
        // The target must be a UserBookHistoryFragment, or this cast throws ClassCastException.
        UserBookHistoryFragment f = (UserBookHistoryFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterBookHistoryModel> parse(JSONObject result) throws AppPaserException {
        JSONArray list = result.optJSONArray("result");
        ArrayList<ListItemRegisterBookHistoryModel> datas = new ArrayList<ListItemRegisterBookHistoryModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterBookHistoryModel.class);
        // For example, with type 1 and three parsed rows, all three rows get type 1.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).type = type;
        }
        return datas;
    }
}
