/*
 * Keeps ArticleDetailTask's api.article.detail request and parsing unchanged and only delivers the
 * loaded article to a WeekArticleDetail2Activity target.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import zj.health.patient.activitys.article.WeekArticleDetail2Activity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * Loads a related article of a weekly article for a WeekArticleDetail2Activity.
 */
public class WeekArticleDetailTask2 extends ArticleDetailTask {

    public WeekArticleDetailTask2(Activity activity, Object target) {
        super(activity, target);
    }

    @Override
    public void result(ArticleDetailModel t) {
        WeekArticleDetail2Activity activity = (WeekArticleDetail2Activity) getTarget();
        activity.onLoadFinish(t);
    }
}
