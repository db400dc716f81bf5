/*
 * Fetches pages of ListItemMZModel records for one card from the api.hnsrmyy.obilling.list call
 * and hands each parsed page to OnlineMZActivity. The task passes itself to an AppHttpPageRequest
 * as its callback, and setParams adds the card. The list pager drives loading through requestIndex
 * and requestNext, parse turns the response JSON into a list, and result forwards that list to the
 * target activity.
 */
package zj.health.patient.activitys.onlinepay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemMZModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlineMZActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListOnlineMZTask extends RequestCallBackAdapter<ArrayList<ListItemMZModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemMZModel>> appHttpPageRequest;

    public ListOnlineMZTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMZModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.obilling.list");
    }

    /**
     * Returns this task typed as the pager listener, so a caller can chain the card setup straight
     * into requestIndex.
     */
    public ListPagerRequestListener setParams(String card) {
        appHttpPageRequest.add("card", card);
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
        // A first load asks the page request for requestMax, while later pages use plain request.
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
    public void result(ArrayList<ListItemMZModel> t) {
        // The target given to the constructor must be an OnlineMZActivity, otherwise this cast
        // throws ClassCastException.
        OnlineMZActivity f = ((OnlineMZActivity) getTarget());
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemMZModel> parse(JSONObject obj) throws AppPaserException {
        JSONArray list = obj.optJSONArray("result");
        ArrayList<ListItemMZModel> datas = new ArrayList<ListItemMZModel>();
        ParseUtil.parseList(datas, list, ListItemMZModel.class);
        return datas;
    }
}
