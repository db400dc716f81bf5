/*
 * Checks that HomeActivity keeps its chosen tab across recreation. The second tab button is
 * clicked, the controller recreates the activity, and the new instance must have the second
 * indicator enabled and the first disabled.
 */
package zj.health.patient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrelor.hn.renming.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.activitys.HomeActivity;

public class StateTest extends AppTest {

    @Test
    public void theChosenTabSurvivesRecreation() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.layout_btn_2).performClick();
        HomeActivity home = controller.recreate().get();
        assertFalse(home.findViewById(R.id.activity_1).isEnabled());
        assertTrue(home.findViewById(R.id.activity_2).isEnabled());
    }
}
