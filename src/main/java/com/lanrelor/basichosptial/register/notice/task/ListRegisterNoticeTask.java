/*
 * Loads pages of registration notices from the server for RegisterNoticelistFragment. It wraps an
 * AppHttpPageRequest with a fixed API name and this task as its callback. requestIndex starts from
 * the beginning with requestInit, and requestNext fetches the next page with request. parse turns
 * the response's "list" array into models, and result passes them to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.notice.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterNoticeModel;
import com.lanrelor.basichosptial.register.notice.RegisterNoticelistFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterNoticeTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterNoticeModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterNoticeModel>> appHttpPageRequest;

    public ListRegisterNoticeTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterNoticeModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.check.info.list");
    }

    @Override
    public int getSuccess() {
        // 0 is the code this task reports for success and -1 the code for error.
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
    public void result(ArrayList<ListItemRegisterNoticeModel> t) {
        // The target given to the constructor must be a RegisterNoticelistFragment, or this cast
        // throws ClassCastException.
        RegisterNoticelistFragment f = (RegisterNoticelistFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemRegisterNoticeModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterNoticeModel> datas = new ArrayList<ListItemRegisterNoticeModel>();
        // Each element of the "list" array is mapped to a ListItemRegisterNoticeModel and added to
        // datas, in the array's order.
        ParseUtil.parseList(datas, list, ListItemRegisterNoticeModel.class);
        return datas;
    }
}
