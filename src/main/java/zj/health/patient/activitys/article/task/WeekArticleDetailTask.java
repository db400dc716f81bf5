/*
 * Sends one AppHttpRequest for api.article.week.detail, with the article id from setClass, when
 * requestIndex runs. The reply's article object and list array together make an
 * ArticleWeekDetailModel, which is handed to a WeekArticleDetailActivity target. There are no
 * further pages, so requestNext does nothing and hasMore is false.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.article.WeekArticleDetailActivity;
import zj.health.patient.model.ArticleWeekDetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads a weekly article with its related articles for a WeekArticleDetailActivity.
 */
public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements
        ListPagerRequestListener {
    /**
     * Private, unlike the field in ArticleDetailTask, so subclasses cannot change the api name.
     */
    private AppHttpRequest<ArticleWeekDetailModel> appHttpRequest;

    public WeekArticleDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
        appHttpRequest.setApiName("api.article.week.detail");
    }

    public WeekArticleDetailTask setClass(long id) {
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
    public void result(ArticleWeekDetailModel t) {
        // The target must be a WeekArticleDetailActivity for this cast to succeed.
        WeekArticleDetailActivity activity = (WeekArticleDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject obj) throws AppPaserException {
        // optJSONObject and optJSONArray return null for missing keys, so either part may be null
        // if the reply lacks it.
        return new ArticleWeekDetailModel(obj.optJSONObject("article"), obj.optJSONArray("list"));
    }
}
