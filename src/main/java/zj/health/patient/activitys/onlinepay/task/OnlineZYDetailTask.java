/*
 * Fetches one ZYDetailModel for a patient_id from the api.hnsrmyy.admission.record.detail call and
 * delivers it to whichever of two activities created the task. The constructor binds the call
 * name, setParams adds patient_id, and the pager methods start the request. parse wraps the whole
 * response, and result picks the target by its runtime type.
 */
package zj.health.patient.activitys.onlinepay.task;

import android.app.Activity;

import com.lanrelor.basichosptial.model.ZYDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.onlinepay.OnlineZYDetailActivity;
import zj.health.patient.activitys.onlinepay.OnlineZYPayActivity;
import zj.health.patient.ui.ListPagerRequestListener;

public class OnlineZYDetailTask extends RequestCallBackAdapter<ZYDetailModel> implements ListPagerRequestListener {
    private AppHttpPageRequest<ZYDetailModel> appHttpPageRequest;

    public OnlineZYDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ZYDetailModel>(activity, this);
        appHttpPageRequest.setApiName("api.hnsrmyy.admission.record.detail");
    }

    public ListPagerRequestListener setParams(String id) {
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
    public void result(ZYDetailModel t) {
        // OnlineZYDetailActivity targets are checked first; every other target is cast to
        // OnlineZYPayActivity, which throws ClassCastException for any third type.
        if (getTarget() instanceof OnlineZYDetailActivity) {
            OnlineZYDetailActivity f = ((OnlineZYDetailActivity) getTarget());
            f.onLoadFinish(t);
        } else {
            OnlineZYPayActivity f = ((OnlineZYPayActivity) getTarget());
            f.onLoadFinish(t);
        }
    }

    @Override
    public ZYDetailModel parse(JSONObject obj) throws AppPaserException {
        // The whole response object is handed to the ZYDetailModel constructor, not just its
        // result member.
        return new ZYDetailModel(obj);
    }
}
