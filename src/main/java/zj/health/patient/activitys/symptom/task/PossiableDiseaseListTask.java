/*
 * Fetches the possible diseases page by page from api.symptom.disease.list. Callers call setParams
 * first, then requestIndex for the first page and requestNext for later pages. The request passes
 * each reply to parse, which turns the "list" array into ListItemDiseaseModel items held as
 * AdapterSingleKeyListener. result then hands them to the target, which must be a
 * PossiableDiseaseFragment, or the cast throws.
 */
package zj.health.patient.activitys.symptom.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.symptom.PossiableDiseaseFragment;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemDiseaseModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the possible diseases of the picked symptoms and answers, most likely first.
 */
public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<FactoryAdapter.AdapterSingleKeyListener>> implements
        ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<FactoryAdapter.AdapterSingleKeyListener>> appHttpPageRequest;

    public PossiableDiseaseListTask(Activity activity, Object target) {
        super(activity, target);
        // The task passes itself as the request's callback, so the request's replies run through
        // this task's parse and result.
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<FactoryAdapter.AdapterSingleKeyListener>>(activity, this);
        appHttpPageRequest.setApiName("api.symptom.disease.list");
    }

    /**
     * Both lists are ids joined by commas.
     */
    public PossiableDiseaseListTask setParams(String symptomIdList, String questionOptionIdList) {
        // These parameter names match the intent extras that SymptomCheckActivity.ask puts, so the
        // two values can be passed on unchanged.
        appHttpPageRequest.add("symptom_id_list", symptomIdList);
        appHttpPageRequest.add("question_option_id_list", questionOptionIdList);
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
        // requestInit starts the paging over, while requestNext asks the same request object for
        // its next page with the same parameters.
        appHttpPageRequest.requestInit();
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
    public void result(ArrayList<FactoryAdapter.AdapterSingleKeyListener> items) {
        ((PossiableDiseaseFragment) getTarget()).onLoadFinish(items);
    }

    @Override
    public ArrayList<FactoryAdapter.AdapterSingleKeyListener> parse(JSONObject obj) throws AppPaserException {
        ArrayList<FactoryAdapter.AdapterSingleKeyListener> list = new ArrayList<FactoryAdapter.AdapterSingleKeyListener>();
        // The parsed models are copied into a list of the interface type so that the result fits
        // the generic type of the request; their order is kept.
        list.addAll(ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemDiseaseModel.class));
        return list;
    }
}
