/*
 * Sets the list layout and the header title, then shows firstFragment in list_container only on a
 * fresh start, because a restored state already brings the fragments back. While the activity is
 * resumed it is registered on the bus, so subclasses' @Subscribe methods receive the items that
 * list fragments post and answer them with replace.
 */
package zj.health.patient.activitys.healthpedia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lanrelor.hn.renming.patient.R;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * An encyclopedia screen: its first list, then each tapped item (posted on the bus) opens the next
 * level in the same place; Back returns to the previous level.
 */
public abstract class PediaActivity extends BaseFragmentActivity {

    protected abstract int titleId();

    protected abstract Fragment firstFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(titleId());
        if (savedInstanceState == null) {
            replace(firstFragment(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so posts made while the screen is
        // paused reach no handler here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    protected void replace(Fragment f, boolean isBack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, f);
        // Only deeper levels go on the back stack. The first fragment is added without it, so Back
        // from the first level closes the activity.
        if (isBack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }
}
