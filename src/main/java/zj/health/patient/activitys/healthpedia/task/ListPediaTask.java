/*
 * Pages encyclopedia lists for the list fragments. The constructor fixes the API name and the row
 * class on a page request, and setClass optionally adds a class_id filter. requestIndex and
 * requestNext fetch the first and following pages. Each parsed page goes back to the target
 * through onLoadFinish, so the target must implement OnLoadingDialogListener of a list or the cast
 * in result fails.
 */
package zj.health.patient.activitys.healthpedia.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages an encyclopedia list (categories, or the entries of one category) for a list fragment:
 * each row of "list" becomes a model of the given class.
 */
public class ListPediaTask<T> extends RequestCallBackAdapter<ArrayList<T>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<T>> appHttpPageRequest;
    /**
     * Row class given to ParseUtil; a subclass of T may be passed, and the rows are still stored
     * as T.
     */
    private Class<? extends T> cls;

    public ListPediaTask(Activity activity, Object target, String apiName, Class<? extends T> cls) {
        super(activity, target);
        this.cls = cls;
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<T>>(activity, this);
        appHttpPageRequest.setApiName(apiName);
    }

    /**
     * Call before the first request so every page carries the filter; returning this lets it chain
     * onto the constructor.
     */
    public ListPediaTask<T> setClass(long classId) {
        appHttpPageRequest.add("class_id", classId);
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
        // requestIndex restarts the pager through requestInit, while requestNext calls request for
        // the following page.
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
    @SuppressWarnings("unchecked")
    public void result(ArrayList<T> t) {
        ((OnLoadingDialogListener<List<T>>) getTarget()).onLoadFinish(t);
    }

    @Override
    public ArrayList<T> parse(JSONObject obj) throws AppPaserException {
        // A reply without a "list" array passes null to ParseUtil. The parsed rows are copied into
        // a new ArrayList so the target receives exactly ArrayList of T.
        return new ArrayList<T>(ParseUtil.parseList(null, obj.optJSONArray("list"), cls));
    }
}
