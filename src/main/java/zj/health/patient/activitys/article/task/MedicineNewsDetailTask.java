/*
 * Reuses ArticleDetailTask's single request and article parsing with a different api name, and
 * delivers the model to a MedinineNewsDetailActivity.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import zj.health.patient.activitys.article.MedinineNewsDetailActivity;
import zj.health.patient.model.ArticleDetailModel;

/**
 * Loads the body of one medicine news item for a MedinineNewsDetailActivity.
 */
public class MedicineNewsDetailTask extends ArticleDetailTask {

    public MedicineNewsDetailTask(Activity activity, Object target) {
        super(activity, target);
        // Replaces the name set in the parent constructor; setClass still adds the id parameter.
        appHttpRequest.setApiName("api.medicine.news.detail");
    }

    @Override
    public void result(ArticleDetailModel t) {
        MedinineNewsDetailActivity activity = (MedinineNewsDetailActivity) getTarget();
        activity.onLoadFinish(t);
    }
}
