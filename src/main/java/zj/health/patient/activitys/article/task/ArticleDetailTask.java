/*
 * Builds one AppHttpRequest for api.article.detail with this task as its callback, adds the
 * article id through setClass, and sends the request when requestIndex is called. The reply's
 * article object is parsed into an ArticleDetailModel and handed to the target's onLoadFinish.
 * Because it is a single request there is no next page, so requestNext does nothing and hasMore is
 * false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.ArticleDetailActivity;
import zj.health.patient.model.ArticleDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads the detail of one article for an ArticleDetailActivity in a single request.
 */
public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {
    /**
     * Protected so that subclasses can change the api name while keeping the id parameter and the
     * parsing.
     */
    protected AppHttpRequest<ArticleDetailModel> appHttpRequest;

    public ArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.detail");
    }

    /**
     * The id must be added before requestIndex sends the request.
     */
    public ArticleDetailTask setClass(long id) {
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
        return false;
    }

    @Override
    public void result(ArticleDetailModel t) {
        // The target must be an ArticleDetailActivity, or this cast fails.
        ArticleDetailActivity activity = (ArticleDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
        // optJSONObject returns null when the reply has no article key, so the model then receives
        // null.
        return new ArticleDetailModel(obj.optJSONObject("article"));
    }
}
