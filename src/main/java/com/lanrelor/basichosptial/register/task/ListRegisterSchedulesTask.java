/*
 * Loads doctor schedules for a department through a paged HTTP request and delivers them to a
 * RegisterOutpatientListActivity as one flat list. The response nests the schedules in groups, and
 * parse tags each row with the index of its group. The caller sets the department with setParams,
 * then uses requestIndex for the first load and requestNext for further pages.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemSchedulesModel;
import com.lanrelor.basichosptial.register.RegisterOutpatientListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 最大号源医生列表
 */
public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemSchedulesModel>> implements ListPagerRequestListener {

    /**
     * This task is the request's callback. The target must be a RegisterOutpatientListActivity for
     * the cast in result to succeed.
     */
    public ListRegisterSchedulesTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemSchedulesModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.get.doctor");
    }


    private AppHttpPageRequest<ArrayList<ListItemSchedulesModel>> appHttpPageRequest;


    /**
     * Only dept_code is added to the request. The call returns this for chaining.
     */
    public ListRegisterSchedulesTask setParams(String dept_name, String dept_code) {

        appHttpPageRequest.add("dept_code", dept_code);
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
    public void result(ArrayList<ListItemSchedulesModel> t) {


        final RegisterOutpatientListActivity f = (RegisterOutpatientListActivity) getTarget();
        f.onLoadFinish(t);

    }


    @Override
    public ArrayList<ListItemSchedulesModel> parse(JSONObject object) throws AppPaserException {


        JSONArray list = object.optJSONArray("schedules");
        ArrayList<ListItemSchedulesModel> datas = new ArrayList<ListItemSchedulesModel>();

        // The outer loop walks the groups and the inner loop walks each group's "schedule" array.
        // Example: [{schedule:[a,b]},{schedule:[c]}] yields [a,b,c] with ids 0, 0, 1.
        int size = list.length();

        for (int i = 0; i < size; i++) {


            JSONArray l = list.optJSONObject(i).optJSONArray("schedule");
            int count = l.length();
            for (int j = 0; j < count; j++) {


                JSONObject so = l.optJSONObject(j);
                ListItemSchedulesModel m = new ListItemSchedulesModel(so);
                // id holds the group index, not the row position, so all rows in one group share
                // the same id.
                m.id = i;
                datas.add(m);
            }


        }


        return datas;
    }


}
