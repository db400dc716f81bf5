/*
 * Fetches the details of one examination report with a single unpaged request to
 * api.cz.inspect.details and turns the reply into two key/value rows for ReportJCDetailActivity.
 * Callers set the four query fields with setClass and then call requestIndex. parse builds the
 * rows from the reply, and result hands a list to the target's onLoadFinish. Of the paging
 * methods, requestNext does nothing and hasMore always returns false, so there is only ever one
 * page.
 */
package com.lanrelor.basichosptial.report.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.KeyValueModel;
import com.lanrelor.basichosptial.report.ReportJCDetailActivity;
import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class JCDetailTask extends RequestCallBackAdapter<ArrayList<KeyValueModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<KeyValueModel>> appHttpPageRequest;

    public JCDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<KeyValueModel>>(activity, this);
        appHttpPageRequest.setApiName("api.cz.inspect.details");
    }

    /**
     * Call this before requestIndex; it returns this so the two calls can be chained.
     */
    public JCDetailTask setClass(String id, String exam_no, String exam_class, String exam_sub_class) {
        appHttpPageRequest.add("exam_no", exam_no);
        appHttpPageRequest.add("exam_class", exam_class);
        appHttpPageRequest.add("exam_sub_class", exam_sub_class);
        appHttpPageRequest.add("patient_id", id);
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
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<KeyValueModel> t) {
        // The target given to the constructor must be a ReportJCDetailActivity, or this cast
        // throws ClassCastException.
        ReportJCDetailActivity f = (ReportJCDetailActivity) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<KeyValueModel> parse(JSONObject obj) throws AppPaserException {

        // The details sit under the obj key; two rows are built from it in a fixed order,
        // impression then description, each marked type 1 and labelled by a string resource.
        JSONObject result = obj.optJSONObject("obj");

        ArrayList<KeyValueModel> datas = new ArrayList<>();

        KeyValueModel model = new KeyValueModel();
        model.key(R.string.report_jc_impression);
        model.value(result, "impression");
        model.type = 1;
        datas.add(model);

        KeyValueModel model1 = new KeyValueModel();
        model1.type = 1;
        model1.key(R.string.report_jc_description);
        model1.value(result, "description");
        datas.add(model1);

        return datas;
    }
}
