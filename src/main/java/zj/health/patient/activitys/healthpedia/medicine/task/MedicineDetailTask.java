/*
 * Fetches one drug's details from the "api.drug.detail" endpoint and turns them into a flat list
 * for a DetailFragment. A caller builds the task, sets the drug id with setClass, then calls
 * requestIndex. The request reports back through this object: parse reads the response's "drug"
 * object, and result hands the list to the target fragment. The list alternates a title entry,
 * taken from a string resource, with a content entry of type 1 read from the matching JSON key.
 */
package zj.health.patient.activitys.healthpedia.medicine.task;

import android.app.Activity;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    /**
     * Holds the parameters set through setClass, so the id must be set before requestIndex is
     * called.
     */
    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public MedicineDetailTask(Activity activity, Object target) {
        super(activity, target);
        // This task is the request's callback, so parse and result below receive its response.
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("api.drug.detail");
    }

    /**
     * Adds the drug id as the "id" parameter and returns this task so calls can be chained, e.g.
     * new MedicineDetailTask(a, f).setClass(id).requestIndex().
     */
    public MedicineDetailTask setClass(long id) {
       appHttpPageRequest.add("id", id);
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

    /**
     * Reports no further pages, since the whole detail comes in the single requestIndex call.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> detailModels) {
        // The target passed to the constructor must be a DetailFragment, or this cast throws
        // ClassCastException.
        DetailFragment detailFragment = (DetailFragment) getTarget();
        detailFragment.onLoadFinish(detailModels);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject response) throws AppPaserException {
        // Builds eight title/content pairs, 16 entries, in this fixed order. A key absent from the
        // drug object yields content "" through optString.
        JSONObject object = response.optJSONObject("drug");
        ArrayList<DetailModel> detailModels = new ArrayList<DetailModel>();
        parse(R.string.medicine_detail_name, object, "name", detailModels);
        parse(R.string.medicine_detail_forensic_classification, object, "forensic_classification", detailModels);
        parse(R.string.medicine_detail_component, object, "component", detailModels);
        parse(R.string.medicine_detail_dosage, object, "dosage", detailModels);
        parse(R.string.medicine_detail_indication, object, "indication", detailModels);
        parse(R.string.medicine_detail_contraindications, object, "contraindications", detailModels);
        parse(R.string.medicine_detail_precautions, object, "precautions", detailModels);
        parse(R.string.medicine_detail_adverse_reactions, object, "adverse_reactions", detailModels);
        return detailModels;
    }

    /**
     * Adds a title entry followed by a content entry (type 1) read from the given key.
     */
    private void parse(int resid, JSONObject object, String key, ArrayList<DetailModel> detailModels) {
        // With no activity no resource titles can be read, so the pair is skipped and the list may
        // come back short or empty.
        if (mActivity != null) {
            DetailModel title = new DetailModel();
            title.text = mActivity.getString(resid);
            detailModels.add(title);
            DetailModel content = new DetailModel();
            // Type 1 marks the content row, while the title row keeps DetailModel's default type.
            content.type = 1;
            content.text = object.optString(key);
            detailModels.add(content);
        }
    }

}
