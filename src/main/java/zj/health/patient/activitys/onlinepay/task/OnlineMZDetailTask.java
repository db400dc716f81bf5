/*
 * Fetches one OnlineMZDetail for a card and regist_no from the api.hnsrmyy.obilling.details call
 * and passes it to OnlineMZDetailActivity. It implements the pager listener and uses a page
 * request, but each response is parsed into a single object rather than a list. parse reads the
 * result object into a title model plus two lists, the item details and the detail totals. result
 * then forwards the built model to the activity.
 */
package zj.health.patient.activitys.onlinepay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.OnlineMZDetail;
import com.lanrelor.basichosptial.model.UserPayDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlineMZDetailActivity;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class OnlineMZDetailTask extends RequestCallBackAdapter<OnlineMZDetail> implements ListPagerRequestListener {
    private AppHttpPageRequest<OnlineMZDetail> appHttpPageRequest;

    public OnlineMZDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<OnlineMZDetail>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.obilling.details");
    }

    /**
     * Both card and regist_no go onto the page request built in the constructor; the return value
     * lets the caller chain on to requestIndex.
     */
    public ListPagerRequestListener setParams(String card, String regist_no) {
        appHttpPageRequest.add("card", card);
        appHttpPageRequest.add("regist_no", regist_no);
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
    public void result(OnlineMZDetail t) {
        // The cast throws ClassCastException unless the target is an OnlineMZDetailActivity.
        OnlineMZDetailActivity f = ((OnlineMZDetailActivity) getTarget());
        f.onLoadFinish(t);
    }

    @Override
    public OnlineMZDetail parse(JSONObject obj) throws AppPaserException {
        OnlineMZDetail model = new OnlineMZDetail();
        // Title fields come from the top level of result; optInt gives 0 and optString an empty
        // string for any missing key.
        JSONObject ob = obj.optJSONObject("result");
        model.title = new OnlineMZDetail.MZTitleModel();
        model.title.id = ob.optInt("id");
        model.title.fee = ob.optString("fee");
        model.title.dept_name = ob.optString("dept_name");
        model.title.date = ob.optString("date");
        model.title.range = ob.optString("range");
        // details feeds payDetailList as UserPayDetailModel items and details_total feeds
        // detailTotalList, each parsed into its own new list.
        JSONArray list = obj.optJSONObject("result").optJSONArray("details");
        JSONArray total_list = obj.optJSONObject("result").optJSONArray("details_total");
        ArrayList<UserPayDetailModel> datas = new ArrayList<UserPayDetailModel>();
        ParseUtil.parseList(datas, list, UserPayDetailModel.class);
        model.payDetailList = datas;

        ArrayList<OnlineMZDetail.MZDetailTotalModel> total = new ArrayList<OnlineMZDetail.MZDetailTotalModel>();
        ParseUtil.parseList(total, total_list, OnlineMZDetail.MZDetailTotalModel.class);
        model.detailTotalList = total;

        return model;
    }
}
