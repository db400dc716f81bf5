/*
 * Reuses ArticleListTask's class_id paging and parsing, but sets api.article.week.list after the
 * parent constructor has run.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

/**
 * Pages the articles of a weekly category (id below 10) for an ArticleMultiListFragment.
 */
public class WeekArticleListTask extends ArticleListTask {

    public WeekArticleListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest.setApiName("api.article.week.list");
    }
}
