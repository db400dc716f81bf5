/*
 * Loads the doctors open for appointment in one department on one date and shows them in a
 * RegisterYuyueDoctorListFragment. setParams fixes the department, the date and the session value.
 * requestIndex starts the load and requestNext fetches more. parse reads the rows from
 * result.list, and result shows a toast when none came back. finishRequest also posts a bus event
 * so that RegisterDoctorListActivity listeners learn the load has ended.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.model.ListItemYuyueOutpatientModel;
import com.lanrelor.basichosptial.register.RegisterDoctorListActivity;
import com.lanrelor.basichosptial.register.RegisterYuyueDoctorListFragment;
import com.lanrelor.hn.renming.patient.R;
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
import zj.health.patient.uitls.Toaster;

/**
 * 预约挂号 医生列表
 */
public class ListRegisterYuyueDoctorTask extends RequestCallBackAdapter<ArrayList<ListItemYuyueOutpatientModel>> implements ListPagerRequestListener {

    public ListRegisterYuyueDoctorTask(Activity activity, Object target) {

        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemYuyueOutpatientModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.get.schedule.date");
    }


    private AppHttpPageRequest<ArrayList<ListItemYuyueOutpatientModel>> appHttpPageRequest;


    /**
     * The date is passed through as given. skuNumber is read from the session when this is called,
     * and the method returns this for chaining.
     */
    public ListRegisterYuyueDoctorTask setParams(String dept_code, String date) {

        appHttpPageRequest.add("dept_code", dept_code);
        appHttpPageRequest.add("date", date);
        appHttpPageRequest.add("skuNumber", AppContext.getAppContext().getSession());
        return this;
    }

    @Override
    public int getSuccess() {

        return 0;
    }

    /**
     * Returns the same string resource that result shows for an empty list, where the sibling
     * tasks return -1.
     */
    @Override
    public int getError() {

        return R.string.list_no_data_register;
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
    public void result(ArrayList<ListItemYuyueOutpatientModel> t) {

        // An empty list is still handed to the fragment after the toast; the toast only adds a
        // message.
        if (t.isEmpty()) {


            Toaster.show(mActivity, R.string.list_no_data_register);
        }

        final RegisterYuyueDoctorListFragment f = (RegisterYuyueDoctorListFragment) getTarget();
        f.onLoadFinish(t);


    }

    /**
     * The base handling runs first, then the event is posted without looking at msg, so it goes
     * out whatever msg holds.
     */
    @Override
    public void finishRequest(Message msg) {
        super.finishRequest(msg);
        BusProvider.getInstance().post(new RegisterDoctorListActivity.RegisterLoadingFinshSuccess());
    }

    @Override
    public ArrayList<ListItemYuyueOutpatientModel> parse(JSONObject object) throws AppPaserException {


        // The rows sit one level down, under result.list, not at the top of the reply.
        JSONArray list = object.optJSONObject("result").optJSONArray("list");
        ArrayList<ListItemYuyueOutpatientModel> datas = new ArrayList<ListItemYuyueOutpatientModel>();

        ParseUtil.parseList(datas, list, ListItemYuyueOutpatientModel.class);


        return datas;
    }


}
