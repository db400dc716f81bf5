/*
 * Loads the symptoms of one body part with a single request to api.symptom.list, sending the body
 * id, the sex and the age. parse returns the "list" array as models in reply order. result passes
 * them to the target's onLoadFinish, so the target must be a SymptomCheckActivity.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.uitls.ParseUtil;

/**
 * The symptoms of one body part for a sex and age.
 */
public class SymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> {

    private AppHttpRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpRequest;

    public SymptomListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemPossibleSymptomModel>>(activity, this);
        appHttpRequest.setApiName("api.symptom.list");
    }

    /**
     * sex is sent as "1" for a man, "2" for a woman.
     */
    public SymptomListTask setParams(int bodyId, boolean isMan, String age) {
        // The int body id from the BodyEvent is sent as decimal text; for example 12 becomes "12".
        appHttpRequest.add("body_id", String.valueOf(bodyId));
        appHttpRequest.add("sex", isMan ? "1" : "2");
        // The age is passed through as given; SymptomCheckActivity reads it from its shared
        // preferences.
        appHttpRequest.add("age", age);
        return this;
    }

    public void requestIndex() {
        appHttpRequest.request();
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
    public void result(ArrayList<ListItemPossibleSymptomModel> items) {
        ((SymptomCheckActivity) getTarget()).onLoadFinish(items);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject obj) throws AppPaserException {
        // The order is not changed, so the dialog lists the symptoms in reply order and its click
        // index maps straight back into this list.
        return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemPossibleSymptomModel.class);
    }
}
