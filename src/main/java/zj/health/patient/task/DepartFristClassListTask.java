/*
 * Loads the hospital's first-level faculties page by page from api.hospital.faculty.first and
 * hands each page to a DepartClassFragment. The fragment drives it through
 * ListPagerRequestListener. The page request calls back into this object: parse turns the reply's
 * "list" array into models, and result passes them to the fragment's onLoadFinish.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.fragment.DepartClassFragment;
import zj.health.patient.model.ListItemDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

public class DepartFristClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements
        ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    /**
     * target must be a DepartClassFragment, since result casts it; the page request is given this
     * object as its callback.
     */
    public DepartFristClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemDepartModel>>(activity, this);
        appHttpPageRequest.setApiName("api.hospital.faculty.first");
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
    public void result(ArrayList<ListItemDepartModel> t) {
        ((DepartClassFragment) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject obj) throws AppPaserException {
        // A reply without a "list" array gives an empty page, not an error.
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, obj.optJSONArray("list"), ListItemDepartModel.class);
        return datas;
    }
}
