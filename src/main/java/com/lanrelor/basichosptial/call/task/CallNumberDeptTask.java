/*
 * Loads the list of call-number departments from the "api.hnsrmyy.get.call.number" API and passes
 * them to CallNumberQueueActivity.onLoadFinish. The constructor sets up a paged request with the
 * decrypted identity and type "3", and no other parameter is needed before requestIndex. parse
 * maps each element of the reply's "result" array to a ListItemCallDepartModel through
 * ParseUtil.parseList. result forwards that list to the target activity, which must be a
 * CallNumberQueueActivity.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberQueueActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemCallDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberDeptTask extends RequestCallBackAdapter<ArrayList<ListItemCallDepartModel>>
                           implements ListPagerRequestListener{

    private AppHttpPageRequest<ArrayList<ListItemCallDepartModel>> appHttpPageRequest;
    public CallNumberDeptTask(Activity activity,Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.get.call.number");
        AppConfig mAppConfig = AppConfig.getInstance(mActivity);
        appHttpPageRequest.add("indentify", mAppConfig.getDecrypt("id"));
        appHttpPageRequest.add("type", "3");
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    //索引请求，一般只查询最大页数
    @Override
    public void requestIndex() {
        appHttpPageRequest.requestMax();
    }

    //获取下一页
    @Override
    public void requestNext(){
        appHttpPageRequest.request();
    }

    //是否还有下一页
    @Override
    public boolean hasMore() {
        return appHttpPageRequest.isEnd();
    }

    //返回每一个查询结果并处理
    @Override
    public void result(ArrayList<ListItemCallDepartModel> t) {
        CallNumberQueueActivity activity=(CallNumberQueueActivity) getTarget();
        activity.onLoadFinish(t);
    }

    //对json进行解析
    @Override
    public ArrayList<ListItemCallDepartModel> parse(JSONObject object) throws AppPaserException {
        JSONArray array = object.optJSONArray("result");
        // A new list is built for every reply, so each call of result carries only that reply's
        // entries, not a running total.
        ArrayList<ListItemCallDepartModel> datas=new ArrayList<ListItemCallDepartModel>();
        ParseUtil.parseList(datas, array, ListItemCallDepartModel.class);
        return datas;
    }
}
