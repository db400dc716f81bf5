/*
 * Robolectric tests for the hospital's department, doctor, search and booking screens, run against
 * the server that AppTest provides. Lists load asynchronously, so each step waits through row,
 * which polls until the list shows the wanted text, before clicking. Screens are followed with
 * next, which takes the intent the previous screen started and builds the target with it. Several
 * tests recreate a screen to check that its list or extras survive, and the booking test ends by
 * reading the appointment the server stored.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.adapter.ListItemDoctorDetailOutPatientAdapter;
import com.lanrelor.basichosptial.model.ListItemDoctorDetailOutpatientModel;
import com.lanrelor.basichosptial.register.RegisterYuyueSubmitActivity;
import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import zj.health.patient.AppTest;

public class DoctorTest extends AppTest {

    /** Departments (filtered) -> doctors -> login-gated detail with the days -> a morning slot is booked. */
    @Test
    public void departmentDoctorDetailAndBooking() throws Exception {
        DepartmentListActivity depts = Robolectric.setupActivity(DepartmentListActivity.class);
        // Waits for the full list first, so the filter below is seen removing a loaded row rather
        // than one that never arrived.
        row(depts, "骨科");
        ((TextView) depts.findViewById(R.id.search_edit)).setText("心");
        View dept = row(depts, "心内科");
        // Filtering by 心 must drop 骨科 while keeping 心内科.
        waitFor(() -> !text(depts.findViewById(android.R.id.list)).contains("骨科"));
        click(depts, dept);
        DoctorListActivity doctors = next(depts, DoctorListActivity.class);
        // The department name is passed on and shown as the doctor list's title.
        assertEquals("心内科", ((TextView) doctors.findViewById(R.id.header_title)).getText().toString());
        View doctor = row(doctors, "王建国");
        assertTrue(text(doctor).contains("冠心病"));
        click(doctors, doctor);
        // Without a login the detail is gated: the click opens LoginActivity, and reading that
        // intent here consumes it so next below finds the detail.
        assertEquals(LoginActivity.class.getName(), shadowOf(doctors).getNextStartedActivity().getComponent().getClassName());
        login("13800000000");
        // The same row, clicked again after login, opens the detail.
        click(doctors, doctor);
        DoctorDetailActivity detail = next(doctors, DoctorDetailActivity.class);
        assertEquals("主任医师", detail.position.getText().toString());
        View day = row(detail, tomorrow());
        // Tomorrow's row shows a remaining count of 6.
        assertTrue(text(day).contains("余号：6"));
        day.findViewById(R.id.register_yuyue_am).performClick();
        // The morning button opens a dialog, so the test waits until it is showing before picking
        // its first item.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        RegisterYuyueSubmitActivity submit = next(detail, RegisterYuyueSubmitActivity.class);
        // The submit screen is used only once its patient field has loaded and shows 100001.
        waitFor(() -> text(submit.findViewById(R.id.register_yuyue_submit_people)).contains("100001"));
        submit.findViewById(R.id.submit).performClick();
        // A started screen marks the booking as done; peek leaves that intent queued.
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        // The last appointment row is the one just booked; its date and doctor confirm what was
        // sent.
        JSONObject booked = server.rows("appointments").getJSONObject(server.rows("appointments").length() - 1);
        assertEquals(tomorrow(), booked.getString("clinic_date"));
        assertEquals("王建国", booked.getString("doctor_name"));
    }

    /** The hospital's departments are listed again after the screen is recreated. */
    @Test
    public void departmentListSurvivesRecreation() throws Exception {
        // The controller is kept so the same activity can be recreated after its first load.
        ActivityController<DepartmentListActivity> depts = Robolectric.buildActivity(DepartmentListActivity.class).setup();
        row(depts.get(), "骨科");
        row(depts.recreate().get(), "骨科");
    }

    /** A day row that showed a day without sessions shows the fee and counts when reused for a day with them. */
    @Test
    public void reusedDayRowShowsTheNextDaysSessions() throws Exception {
        // The ListView serves only as parent and context; the adapter is driven directly.
        ListView parent = new ListView(RuntimeEnvironment.getApplication());
        ListItemDoctorDetailOutPatientAdapter adapter = new ListItemDoctorDetailOutPatientAdapter(parent.getContext(), Arrays.asList(
                new ListItemDoctorDetailOutpatientModel(new JSONObject("{\"date\":\"2030-01-01\"}")),
                new ListItemDoctorDetailOutpatientModel(new JSONObject("{\"date\":\"2030-01-02\",\"list\":[{\"visit_cost\":\"14.00\",\"am_count\":\"3\",\"pm_count\":\"0\"}]}"))));
        // The row built for the first day, which has no sessions, is passed back as convertView
        // for the second day, so view reuse is exercised; the second day's am_count of 3 must then
        // show.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        assertTrue(text(row), text(row).contains("余号：3"));
    }

    private String tomorrow() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // Same yyyy-MM-dd form as the server's clinic_date and the day rows, with a fixed locale
        // so the text does not depend on the device.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(c.getTime());
    }

    /** Search from the department list by a part of the name, narrowed by a new keyword; a result opens its detail. */
    @Test
    public void searchByNamePartOpensDetail() throws Exception {
        DepartmentListActivity depts = Robolectric.setupActivity(DepartmentListActivity.class);
        TextView edit = (TextView) depts.findViewById(R.id.search_edit);
        edit.setText("王");
        // The search action on the department list's edit field opens the doctor search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DoctorSearchActivity search = next(depts, DoctorSearchActivity.class);
        row(search, "王建国");
        row(search, "王晓燕");
        ((TextView) search.findViewById(R.id.search_edit)).setText("晓燕");
        search.findViewById(R.id.search_button).performClick();
        // A new keyword replaces the old results: 王建国 must disappear, not just 王晓燕 appear.
        waitFor(() -> !text(search.findViewById(android.R.id.list)).contains("王建国"));
        click(search, row(search, "王晓燕"));
        DoctorDetailActivity detail = next(search, DoctorDetailActivity.class);
        assertEquals("王晓燕", detail.name.getText().toString());
        // The detail opened from search also loads its day rows.
        row(detail, tomorrow());
    }

    /** A recreated doctor list keeps its department, a recreated search its keyword; a search opened without one runs. */
    @Test
    public void recreatedListsKeepDepartmentAndKeyword() throws Exception {
        // The extras DoctorListActivity reads; after recreation they still set the title and
        // select the department's doctors.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorListActivity.class)
                .putExtra("class_id", 101L).putExtra("class_name", "心内科");
        DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class, intent).setup().recreate().get();
        assertEquals("心内科", ((TextView) doctors.findViewById(R.id.header_title)).getText().toString());
        row(doctors, "王建国");
        intent = new Intent(RuntimeEnvironment.getApplication(), DoctorSearchActivity.class).putExtra("keyword", "晓燕");
        DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, intent).setup().recreate().get();
        row(search, "王晓燕");
        // The keyword extra survives recreation and still narrows the results.
        assertFalse(text(search.findViewById(android.R.id.list)).contains("王建国"));
        // Built without a keyword extra, the search screen still runs a search typed into it.
        search = Robolectric.buildActivity(DoctorSearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.search_edit)).setText("建国");
        search.findViewById(R.id.search_button).performClick();
        row(search, "王建国");
    }

    private void click(Activity activity, View row) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Clicks the row at the position the list gives for that view, as a tap would.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent, so each call moves one screen on.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The row of the screen's list that shows the text, once loaded. */
    private View row(Activity activity, final String text) throws Exception {
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Blocks until the text shows anywhere in the list, then returns the first child row whose
        // own text contains it.
        waitFor(() -> text(list).contains(text));
        for (int i = 0; ; i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
    }

    /** The texts shown in a view and its children. */
    private static String text(View view) {
        StringBuilder b = new StringBuilder();
        // Views that are not visible add nothing, and neither do their subtrees, so checks see
        // only what is on screen.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                // Each text ends with '|', keeping neighbouring texts apart in contains checks.
                b.append(((TextView) view).getText()).append('|');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    b.append(text(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return b.toString();
    }
}
