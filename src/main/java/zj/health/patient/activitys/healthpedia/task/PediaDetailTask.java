/*
 * Fetches one encyclopedia entry in a single request and flattens it for DetailFragment. setClass
 * adds the entry id and requestIndex sends the request. parse turns the sections into rows, and
 * result hands them to the fragment. Paging is off: requestNext does nothing and hasMore is always
 * false. The target must be a DetailFragment or the cast in result fails.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one encyclopedia entry (a disease, a first-aid topic, a lab test) whose sections come as
 * {"list":[{"title","content"}]}; each section gives a title row and a content row.
 */
public class PediaDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;

    public PediaDetailTask(Activity activity, Object target, String apiName) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpRequest.setApiName(apiName);
    }

    public PediaDetailTask setClass(long id) {
        // Sent as "id" despite the method's name; call it before requestIndex so the request
        // carries it.
        appHttpRequest.add("id", id);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        // The whole entry arrives in one reply, so the list side is never told to ask for another
        // page.
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> t) {
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        JSONArray list = obj.optJSONArray("list");
        // A missing "list" array stops the loop at once and yields an empty list rather than an
        // error.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject section = list.optJSONObject(i);
            // Each section adds two rows in order: a title row left at DetailModel's default type,
            // then a content row with type 1. Two sections therefore give four rows, alternating
            // title and content.
            DetailModel title = new DetailModel();
            title.text = section.optString("title");
            models.add(title);
            DetailModel content = new DetailModel();
            content.type = 1;
            content.text = section.optString("content");
            models.add(content);
        }
        return models;
    }
}
