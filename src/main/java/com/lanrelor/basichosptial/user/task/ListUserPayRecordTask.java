/*
 * Loads a patient's payment records for one card number, page by page, and passes each parsed page
 * to a UserPayRecordFragment. setParams adds the card to the request and must be called before
 * requestIndex, which starts from the first page. requestNext then asks for the next page on the
 * same request object, so the card stays attached for later pages.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemPayReocrdModel;
import com.lanrelor.basichosptial.user.UserPayRecordFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListUserPayRecordTask extends RequestCallBackAdapter<ArrayList<ListItemPayReocrdModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemPayReocrdModel>> appHttpPageRequest;

    public ListUserPayRecordTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPayReocrdModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.pay.record.list");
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
    public void result(ArrayList<ListItemPayReocrdModel> t) {
        // The cast assumes the target given to the constructor is a UserPayRecordFragment.
        UserPayRecordFragment f = (UserPayRecordFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemPayReocrdModel> parse(JSONObject result) throws AppPaserException {
        // Rows are read from the response's "result" array. optJSONArray returns null rather than
        // throwing when that key is absent or does not hold an array.
        JSONArray list = result.optJSONArray("result");
        ArrayList<ListItemPayReocrdModel> datas = new ArrayList<ListItemPayReocrdModel>();
        ParseUtil.parseList(datas, list, ListItemPayReocrdModel.class);
        return datas;
    }
}
