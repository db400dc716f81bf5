/*
 * Pages the articles of one category through an AppHttpPageRequest for api.article.list, with this
 * task as its callback. requestIndex starts again from the first page with requestInit, and
 * requestNext asks for the following page. Each reply's list array is parsed into
 * ListItemActicleModel rows and handed to the target fragment. Subclasses reuse the parameters and
 * the parsing and change only the api name or the target type.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleMultiListFragment;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.uitls.ParseUtil;

/**
 * Pages the articles of one category for an ArticleMultiListFragment.
 */
public class ArticleListTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements
        ListPagerRequestListener {
    /**
     * Protected so that subclasses can set another api name on the same paged request after this
     * constructor has run.
     */
    protected AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ArticleListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
        appHttpPageRequest.setApiName("api.article.list");
    }

    /**
     * Adds class_id as a request parameter; call it before requestIndex so the first page is
     * filtered as well.
     */
    public ArticleListTask setClass(int classId) {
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
    public void result(ArrayList<ListItemActicleModel> t) {
        // The target must be an ArticleMultiListFragment; subclasses override result for other
        // targets.
        ArticleMultiListFragment f = (ArticleMultiListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject obj) throws AppPaserException {
        // Each element of the reply's list array is parsed as a ListItemActicleModel.
        return ParseUtil.parseList(null, obj.optJSONArray("list"), ListItemActicleModel.class);
    }
}
