/*
 * Reuses the article paging and list parsing, switches the api name after the parent constructor
 * has run, and delivers the pages to a MedicineListFragment.
 */
package zj.health.patient.activitys.article.task;

import android.app.Activity;

import java.util.ArrayList;

import zj.health.patient.activitys.article.MedicineListFragment;
import zj.health.patient.model.ListItemActicleModel;

/**
 * Pages the medicine news of one category for a MedicineListFragment.
 */
public class ListMedicineTask extends ArticleListTask {

    public ListMedicineTask(Activity activity, Object target) {
        super(activity, target);
        // This runs after the parent has set api.article.list, so the new name replaces it.
        appHttpPageRequest.setApiName("api.medicine.news.list");
    }

    @Override
    public void result(ArrayList<ListItemActicleModel> t) {
        MedicineListFragment f = (MedicineListFragment) getTarget();
        f.onLoadFinish(t);
    }
}
