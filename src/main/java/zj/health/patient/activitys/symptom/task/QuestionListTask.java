/*
 * Loads the questions for the picked symptoms with a single request to api.symptom.question.list.
 * parse sorts the parsed list by ListItemQuestion's natural order. result hands the sorted list to
 * the target, which must be a SymptomCheckActivity, and its onQuestionLoadFinish asks the
 * questions starting at index 0.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.model.ListItemQuestion;
import zj.health.patient.uitls.ParseUtil;

/**
 * The questions asked about the picked symptoms, in their seq order.
 */
public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> {

    private AppHttpRequest<ArrayList<ListItemQuestion>> appHttpRequest;

    public QuestionListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArrayList<ListItemQuestion>>(activity, this);
        appHttpRequest.setApiName("api.symptom.question.list");
    }

    /**
     * symptomIdList: the symptom ids joined by commas.
     */
    public QuestionListTask setParams(String symptomIdList) {
        // Must be called before requestIndex, or the request goes out without the symptom ids.
        appHttpRequest.add("symptom_id_list", symptomIdList);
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
    public void result(ArrayList<ListItemQuestion> items) {
        ((SymptomCheckActivity) getTarget()).onQuestionLoadFinish(items);
    }

    @Override
    public ArrayList<ListItemQuestion> parse(JSONObject obj) throws AppPaserException {
        ArrayList<ListItemQuestion> list = ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemQuestion.class);
        // Requires ListItemQuestion to be Comparable. This sorted order is exactly the order in
        // which SymptomCheckActivity.ask shows the questions, one index at a time.
        Collections.sort(list);
        return list;
    }
}
