/*
 * Fetches one department's call-number entries from the "api.hnsrmyy.get.call.number.by.dept" API
 * through a paged HTTP request and hands the parsed rows to
 * CallNumberQueueActivity.onLoadStepSecondFinish. The constructor fixes the API name and the
 * identity and type parameters. setParams then adds the department code and has to be called
 * before requestIndex or requestNext so the code is part of the query. The request object calls
 * back into this class: parse turns the reply into one flat list and result delivers it to the
 * target activity.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;

import com.lanrelor.basichosptial.call.CallNumberQueueActivity;
import com.lanrelor.basichosptial.model.ListItemCallNumTwoModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.AppConfig;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class CallNumberDepSecondTask extends RequestCallBackAdapter<ArrayList<ListItemCallNumTwoModel>>
                           implements ListPagerRequestListener{

    /**
     * Created once in the constructor and owned by this task; every later parameter and page
     * request goes through it.
     */
    private AppHttpPageRequest<ArrayList<ListItemCallNumTwoModel>> appHttpPageRequest;
    public CallNumberDepSecondTask(Activity activity,Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemCallNumTwoModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.get.call.number.by.dept");
        AppConfig appConfig = AppConfig.getInstance(mActivity);
        // The identity is read from AppConfig and decrypted when the task is built, so a task
        // built before that value is stored sends whatever getDecrypt returns at that moment.
        appHttpPageRequest.add("indentify", appConfig.getDecrypt("id"));
        appHttpPageRequest.add("type", "3");
    }

    /**
     * Returns this so calls can chain, as in new CallNumberDepSecondTask(a,
     * t).setParams(code).requestIndex().
     */
    public CallNumberDepSecondTask setParams(String dept_code) {
        appHttpPageRequest.add("deptCode", dept_code);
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
    public void result(ArrayList<ListItemCallNumTwoModel> t) {
        // The target passed to the constructor must be a CallNumberQueueActivity; any other type
        // fails this cast with a ClassCastException.
        CallNumberQueueActivity activity=(CallNumberQueueActivity) getTarget();
        activity.onLoadStepSecondFinish(t);
    }

    //对json进行解析
    @Override
    public ArrayList<ListItemCallNumTwoModel> parse(JSONObject object) throws AppPaserException {

            JSONArray arrs = object.optJSONArray("result");

        ArrayList<ListItemCallNumTwoModel> datas=new ArrayList<ListItemCallNumTwoModel>();
        // Each entry of "result" adds its orderList rows first, then its clinicList rows. For
        // example, two entries with 2 orders and 1 clinic each give: order, order, clinic, order,
        // order, clinic. A reply without "result" gives an empty list.
        for(int i=0;arrs!=null&&i<arrs.length();i++){
            ArrayList<ListItemCallNumTwoModel> orders=new ArrayList<ListItemCallNumTwoModel>();
            JSONArray orderArray = arrs.optJSONObject(i).optJSONArray("orderList");
            ParseUtil.parseList(orders, orderArray, ListItemCallNumTwoModel.class);

            ArrayList<ListItemCallNumTwoModel> clinics=new ArrayList<ListItemCallNumTwoModel>();
            JSONArray clinicArray = arrs.optJSONObject(i).optJSONArray("clinicList");
            ParseUtil.parseList(clinics, clinicArray, ListItemCallNumTwoModel.class);

            datas.addAll(orders);
            datas.addAll(clinics);
        }
        return datas;
    }
}
