/*
 * Loads the whole department tree for RegisterDepartListStackActivity and flattens it into one row
 * per second-level department. requestIndex makes the first load with requestMax. parse first
 * reads "dateList" into date models and passes them to the activity through setRegisterDate. It
 * then walks "depts", and each first-level entry with a "list" gives one model per child, holding
 * the parent's code and name as well as the child's. result passes the flat list to onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisteStackDepartModel;
import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.RegisterDepartListStackActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepartStackTask extends RequestCallBackAdapter<ArrayList<ListItemRegisteStackDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisteStackDepartModel>> appHttpPageRequest;

    public DepartStackTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisteStackDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.get.all.dept");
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
    public void result(ArrayList<ListItemRegisteStackDepartModel> t) {
        RegisterDepartListStackActivity f = (RegisterDepartListStackActivity) getTarget();
        f.onLoadFinish(t);

    }

    @Override
    public ArrayList<ListItemRegisteStackDepartModel> parse(JSONObject obj) throws AppPaserException {

        JSONArray dateArray = obj.optJSONArray("dateList");
        ArrayList<ListItemRegisterDateModel> datesList = new ArrayList<ListItemRegisterDateModel>();
        ParseUtil.parseList(datesList, dateArray, ListItemRegisterDateModel.class);
        // The dates reach the activity here, during parsing; they do not go through result.
        RegisterDepartListStackActivity f = (RegisterDepartListStackActivity) getTarget();
        f.setRegisterDate(datesList);

        JSONArray deptArray = obj.optJSONArray("depts");
        ArrayList<ListItemRegisteStackDepartModel> listShowDatas = new ArrayList<ListItemRegisteStackDepartModel>();
        int length = deptArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonOb = deptArray.optJSONObject(i);
            // A first-level entry without a "list" key adds no rows.
            if(jsonOb.has("list")) {
                JSONArray jsonAr = jsonOb.optJSONArray("list");
                int listLength = jsonAr.length();
                for(int j = 0; j < listLength; j++) {
                    JSONObject jsonObject = jsonAr.optJSONObject(j);
                    ListItemRegisteStackDepartModel model = new ListItemRegisteStackDepartModel();
                    // _id is the parent's index in "depts", so all children of one parent share
                    // it; for example, three children of the second parent all get _id 1.
                    model._id = i;
                    model.first_dept_code = jsonOb.optString("dept_code");
                    model.first_dept_name = jsonOb.optString("dept_name");
                    // The second-level code and name come from the child object, and the
                    // first-level ones from its parent jsonOb.
                    model.second_dept_code = jsonObject.optString("dept_code");
                    model.second_dept_name = jsonObject.optString("dept_name");
                    listShowDatas.add(model);
                }
            }
        }
        return listShowDatas;
    }
}
