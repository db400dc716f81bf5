/*
 * Loads the second-level departments under one first-level department for
 * RegisterDeptTreeListActivity. setParams puts the parent's dept_code into the request and records
 * the parent's position. result returns that position with the data through onItemLoadFinish, so
 * the activity can tell which entry the children belong to. parse maps "depts" to department
 * models. It also reads "dateList" into date models and passes them to the activity's
 * setRegisterDate.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.RegisterDeptTreeListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartSecondTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;
    /**
     * Never sent to the server; it is only passed back to onItemLoadFinish, and it stays 0 if
     * setParams is never called.
     */
    private int position;

    public ListRegisterDepartSecondTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.dept.second");
    }

    public ListRegisterDepartSecondTask setParams(String dept_code, int position) {
        appHttpPageRequest.add("dept_code", dept_code);
        this.position = position;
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
        // The first load uses requestMax, as DepartStackTask and ListRegisterDepartTask do.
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

    @Override
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        RegisterDeptTreeListActivity f = (RegisterDeptTreeListActivity) getTarget();
        f.onItemLoadFinish(t, position);
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("depts");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);

        // The dates come from the same response and go straight to the activity during parsing;
        // they do not go through result.
        JSONArray dateArray = obj.optJSONArray("dateList");
        ArrayList<ListItemRegisterDateModel> datesList = new ArrayList<ListItemRegisterDateModel>();
        ParseUtil.parseList(datesList, dateArray, ListItemRegisterDateModel.class);
        RegisterDeptTreeListActivity f = (RegisterDeptTreeListActivity) getTarget();
        f.setRegisterDate(datesList);
        return datas;
    }
}
