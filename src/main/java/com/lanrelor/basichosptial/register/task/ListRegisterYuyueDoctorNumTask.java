/*
 * Fetches the remaining appointment numbers for one schedule and passes the parsed model to the
 * screen that started the task. setParams adds the schedule id and the current session value, and
 * requestIndex sends the first request. parse reads the reply's "numbers" object. result then
 * picks the receiving screen by its runtime type.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemYuyueNumModel;
import com.lanrelor.basichosptial.register.RegisterDoctorListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.AppContext;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 预约挂号 医生剩余号列表 转时间
 */
public class ListRegisterYuyueDoctorNumTask extends RequestCallBackAdapter<ListItemYuyueNumModel> implements ListPagerRequestListener {

    public ListRegisterYuyueDoctorNumTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ListItemYuyueNumModel>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.get.schedule.number");
    }


    private AppHttpPageRequest<ListItemYuyueNumModel> appHttpPageRequest;


    /**
     * sche_id selects the schedule. skuNumber is read from the app session when this is called, so
     * call it after the session is set.
     */
    public ListRegisterYuyueDoctorNumTask setParams(String sche_id) {

        appHttpPageRequest.add("sche_id", sche_id);
        appHttpPageRequest.add("skuNumber", AppContext.getAppContext().getSession());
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
    public void result(ListItemYuyueNumModel t) {

        // Any target that is not a RegisterDoctorListActivity is cast to DoctorDetailActivity, so
        // the task must be built with one of these two types.
        if (getTarget() instanceof RegisterDoctorListActivity) {

            final RegisterDoctorListActivity f = (RegisterDoctorListActivity) getTarget();
            f.onLoadYuyueNumFinish(t);
        } else {


            final DoctorDetailActivity f = (DoctorDetailActivity) getTarget();
            f.onLoadYuyueNumFinish(t);
        }

    }

    @Override
    public ListItemYuyueNumModel parse(JSONObject object) throws AppPaserException {


        // optJSONObject yields null when "numbers" is absent, and that null goes straight to the
        // model constructor.
        return new ListItemYuyueNumModel(object.optJSONObject("numbers"));
    }


}
