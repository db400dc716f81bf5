/*
 * Loads the detail lines of one pay record through a paged request and hands them to the record
 * detail screen. The constructor ties the request to this task and sets the API name, and
 * setParams adds the id and type. requestIndex or requestNext then starts a call, parse turns the
 * reply into a list, and result passes that list on.
 */
package com.lanrelor.basichosptial.user.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.UserPayDetailModel;
import com.lanrelor.basichosptial.user.UserPayRecordDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class UserPayDetailTask extends RequestCallBackAdapter<ArrayList<UserPayDetailModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<UserPayDetailModel>> appHttpPageRequest;

    public UserPayDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<UserPayDetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.pay.record.detail");
    }

    public ListPagerRequestListener setParams(int id, String type) {
        appHttpPageRequest.add("id", id);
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

    public void result(ArrayList<UserPayDetailModel> t) {
        // The target given to the constructor must be a UserPayRecordDetailActivity, or this cast
        // throws ClassCastException.
        UserPayRecordDetailActivity f = (UserPayRecordDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    public ArrayList<UserPayDetailModel> parse(JSONObject object) throws AppPaserException {
        // optJSONArray returns null when the key is missing or is not an array, and that null goes
        // straight into parseList.
        JSONArray list = object.optJSONArray("obillingList");
        ArrayList<UserPayDetailModel> datas = new ArrayList<UserPayDetailModel>();
        ParseUtil.parseList(datas, list, UserPayDetailModel.class);
        return datas;
    }
}
