/*
 * Runs the first-aid section inside PediaActivity. The activity supplies its title and opens on
 * the topic list. When a topic is posted on the Otto bus, it swaps in a detail fragment for that
 * topic.
 */
package zj.health.patient.activitys.healthpedia.fristaid;

import android.support.v4.app.Fragment;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.PediaActivity;
import zj.health.patient.model.ListItemFristAid;

/**
 * First aid: the topics, a topic's detail.
 */
public class FristAidFristListActivity extends PediaActivity {

    @Override
    protected int titleId() {
        return R.string.health_padia_fristaid;
    }

    @Override
    protected Fragment firstFragment() {
        return FristAidListFragment.newInstance();
    }

    /**
     * Otto calls this for every ListItemFristAid posted while the activity is registered on the
     * bus.
     */
    @Subscribe
    public void onFristAid(ListItemFristAid item) {
        // The detail fragment is asked for the FRIST_AID kind and the tapped topic's id, so the id
        // must be the one the detail API expects.
        replace(DetailFragment.newInstance(DetailFragment.FRIST_AID, item.id), true);
    }
}
