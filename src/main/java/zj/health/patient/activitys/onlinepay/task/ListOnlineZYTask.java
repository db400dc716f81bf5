/*
 * Fetches pages of ListItemZYModel records for one card from the api.hnsrmyy.admission.record.list
 * call and passes each parsed page to OnlineZYActivity. An AppHttpPageRequest built in the
 * constructor holds the call and its parameters, and setParams fills in the card. requestIndex and
 * requestNext start the first and later page requests, parse maps the result array to model
 * objects, and result hands them on.
 */
package zj.health.patient.activitys.onlinepay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ListItemZYModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlineZYActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class ListOnlineZYTask extends RequestCallBackAdapter<ArrayList<ListItemZYModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemZYModel>> appHttpPageRequest;

    public ListOnlineZYTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemZYModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.admission.record.list");
    }

    public ListPagerRequestListener setParams(String card) {
        appHttpPageRequest.add("card", card);
        // card_type is always sent as the fixed string "0"; only the card number varies between
        // callers.
        appHttpPageRequest.add("card_type", "0");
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
    public void result(ArrayList<ListItemZYModel> t) {
        // The cast throws ClassCastException unless the constructor's target was an
        // OnlineZYActivity.
        OnlineZYActivity f = ((OnlineZYActivity) getTarget());
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemZYModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when result is missing or is not an array; a new list is filled
        // on every parse.
        JSONArray list = obj.optJSONArray("result");
        ArrayList<ListItemZYModel> datas = new ArrayList<ListItemZYModel>();
        ParseUtil.parseList(datas, list, ListItemZYModel.class);
        return datas;
    }
}
