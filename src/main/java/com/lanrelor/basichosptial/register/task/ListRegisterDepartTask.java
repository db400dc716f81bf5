/*
 * Loads the first-level departments and delivers them to either a DepartListFragment or a
 * RegisterDeptTreeListActivity. The paged request has a fixed API name and makes its first load
 * with requestMax. parse maps the response's "depts" array to department models, and result picks
 * the receiver's onLoadFinish by the target's runtime type.
 */
package com.lanrelor.basichosptial.register.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemRegisterDepartModel;
import com.lanrelor.basichosptial.register.DepartListFragment;
import com.lanrelor.basichosptial.register.RegisterDeptTreeListActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    /**
     * The base adapter keeps the target, and result reads it back through getTarget.
     */
    public ListRegisterDepartTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.order.dept.first");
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

    /**
     * Any target that is not a DepartListFragment is cast to RegisterDeptTreeListActivity, so a
     * target of any other type throws ClassCastException.
     */
    @Override
    public void result(ArrayList<ListItemRegisterDepartModel> t) {
        // The target is a DepartListFragment or a RegisterDeptTreeListActivity.
        if (getTarget() instanceof DepartListFragment) {
            ((DepartListFragment) getTarget()).onLoadFinish(t);
        } else {
            ((RegisterDeptTreeListActivity) getTarget()).onLoadFinish(t);
        }
    }

    @Override
    public ArrayList<ListItemRegisterDepartModel> parse(JSONObject obj) throws AppPaserException {
        // Uses the same "depts" key and model class as ListRegisterDepartSecondTask, but does not
        // read "dateList".
        JSONArray list = obj.optJSONArray("depts");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
        return datas;
    }
}
