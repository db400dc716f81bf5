/*
 * Fetches today's schedule for one department for RegisterTodayDoctorListFragment. setParams adds
 * the department code and name plus AppContext.session. requestIndex starts from the beginning
 * with requestInit. parse maps the "schedule" array to outpatient models. result first posts a
 * CurRegisterSuccessOutPatientEvent on the bus when the list is non-empty, and then passes the
 * list to the fragment's onLoadFinish.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.Events;
import com.lanrelor.basichosptial.model.ListItemCurOutpatientModel;
import com.lanrelor.basichosptial.register.RegisterTodayDoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 查询今日挂号的专家信息
 */
public class ListCurRegisterDoctorTask extends RequestCallBackAdapter<ArrayList<ListItemCurOutpatientModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemCurOutpatientModel>> appHttpPageRequest;

    public ListCurRegisterDoctorTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCurOutpatientModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.cur.get.schedule");
    }

    public ListCurRegisterDoctorTask setParams(String dept_code, String dept_name) {
        appHttpPageRequest.add("dept_code", dept_code);
        appHttpPageRequest.add("dept_name", dept_name);
        // AppContext.session is read when setParams runs, and that value is sent under the key
        // "skuNumber".
        appHttpPageRequest.add("skuNumber", AppContext.session);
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
    public void result(ArrayList<ListItemCurOutpatientModel> t) {
        // No event is posted for an empty list, so bus listeners hear only of results that have
        // entries.
        if(t.size()>0){
            //发送当日挂号成功后信息
            Events.CurRegisterSuccessOutPatientEvent event=new Events.CurRegisterSuccessOutPatientEvent();
            // count is the number of entries as a string, for example "3" for three entries, and
            // time_range is taken from the first entry only.
            event.count=t.size()+"";
            event.time_range=t.get(0).time_range;
            BusProvider.getInstance().post(event);
        }
        // The event is posted before the fragment receives the data, and the fragment is notified
        // even when the list is empty.
        RegisterTodayDoctorListFragment f = (RegisterTodayDoctorListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemCurOutpatientModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("schedule");
        ArrayList<ListItemCurOutpatientModel> datas = new ArrayList<ListItemCurOutpatientModel>();
        ParseUtil.parseList(datas, list, ListItemCurOutpatientModel.class);
        return datas;
    }
}
