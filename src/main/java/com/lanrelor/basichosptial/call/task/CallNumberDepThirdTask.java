/*
 * Asks the "api.hnsrmyy.sche.list.detail" API about one department and reduces the reply to two
 * strings, the department name and a seq value, which it hands to
 * CallNumberQueueActivity.onLoadStepThirdFinish. Unlike the other call-number tasks it sends no
 * identity or type parameter, only the department code that setParams adds.
 */
package com.lanrelor.basichosptial.call.task;

import android.app.Activity;
import android.os.Message;

import com.lanrelor.basichosptial.call.CallNumberQueueActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class CallNumberDepThirdTask extends RequestCallBackAdapter<String[]>
                           implements ListPagerRequestListener{

    private AppHttpPageRequest<String[]> appHttpPageRequest;
    public CallNumberDepThirdTask(Activity activity,Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<String[]>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.sche.list.detail");
    }

    public CallNumberDepThirdTask setParams(String dept_code) {
        // The key here is "dept_code", not the "deptCode" that the second-step task sends.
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

    /**
     * Both hooks are overridden with empty bodies, so RequestCallBackAdapter's own versions do not
     * run before or after this request.
     */
    @Override
    public void beforeRequest() {
    }

    @Override
    public void finishRequest(Message msg) {
    }

    //返回每一个查询结果并处理
    @Override
    public void result(String[] t) {
        CallNumberQueueActivity activity=(CallNumberQueueActivity) getTarget();
        activity.onLoadStepThirdFinish(t);
    }

    //对json进行解析
    @Override
    public String[] parse(JSONObject object) throws AppPaserException {
        JSONArray arrs = object.optJSONArray("results");
        // Index 0 holds dept_name and index 1 holds seq; both stay null when "results" is missing
        // or empty. Only the first entry is read, so a reply of [{"dept_name":"A","seq":"7"}, ...]
        // gives {"A","7"}. optString gives an empty string for a missing key.
        String[] datas=new String[2];
        if(arrs!=null&&arrs.length()>0){
            JSONObject first=arrs.optJSONObject(0);
            datas[0]=first.optString("dept_name");
            datas[1]=first.optString("seq");
        }
        return datas;
    }
}
