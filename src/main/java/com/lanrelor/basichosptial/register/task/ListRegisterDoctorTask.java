/*
 * Fetches one department's doctor list for registration through a paged HTTP request and hands the
 * parsed rows to a RegisterDoctorListFragment. The caller builds the task with that fragment as
 * target and adds the department code with setParams. It then calls requestIndex for the first
 * load and requestNext for later pages. Both calls go through the one request object, which
 * reports back through parse and then result.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDoctor;
import com.lanrelor.basichosptial.register.RegisterDoctorListFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * 医生列表
 */
public class ListRegisterDoctorTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctor>> implements ListPagerRequestListener {

    /**
     * This task is handed to the request as its callback, so replies come back through parse and
     * result below. The target must be a RegisterDoctorListFragment, or the cast in result fails.
     */
    public ListRegisterDoctorTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctor>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.get.doctor");
    }


    /**
     * The field has no initializer, so the value set in the constructor stands even though the
     * field is declared after it.
     */
    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctor>> appHttpPageRequest;


    /**
     * Returns this so the call chains into requestIndex. Call it before the first request so that
     * dept_code is sent.
     */
    public ListRegisterDoctorTask setParams(String dept_code) {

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
    public void result(ArrayList<ListItemRegisterDoctor> t) {


        final RegisterDoctorListFragment f = (RegisterDoctorListFragment) getTarget();
        f.onLoadFinish(t);

    }

    @Override
    public ArrayList<ListItemRegisterDoctor> parse(JSONObject object) throws AppPaserException {


        // optJSONArray gives null when "doctors" is absent or is not an array. ParseUtil fills the
        // rows into a fresh list.
        JSONArray list = object.optJSONArray("doctors");
        ArrayList<ListItemRegisterDoctor> datas = new ArrayList<ListItemRegisterDoctor>();

        ParseUtil.parseList(datas, list, ListItemRegisterDoctor.class);


        return datas;
    }


}
