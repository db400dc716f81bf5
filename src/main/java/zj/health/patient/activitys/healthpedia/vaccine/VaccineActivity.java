/*
 * Runs the vaccine guide inside PediaActivity. The activity supplies its title and opens on the
 * vaccine list. When a vaccine is posted on the Otto bus, it swaps in that vaccine's detail.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.support.v4.app.Fragment;

import com.lanrelor.hn.renming.patient.R;
import com.squareup.otto.Subscribe;

import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.activitys.healthpedia.PediaActivity;
import zj.health.patient.model.ListItemVaccineModel;

/**
 * Vaccine guide: the vaccines with their times, a vaccine's detail.
 */
public class VaccineActivity extends PediaActivity {

    @Override
    protected int titleId() {
        return R.string.health_padia_vaccine;
    }

    @Override
    protected Fragment firstFragment() {
        return VaccineListFragment.newInstance();
    }

    @Subscribe
    public void onVaccine(ListItemVaccineModel item) {
        // The detail fragment is asked for the VACCINE kind and the tapped vaccine's id.
        replace(DetailFragment.newInstance(DetailFragment.VACCINE, item.id), true);
    }
}
