/*
 * Robolectric tests of the registration flows: booking for a later date, registering for today
 * with WeChat payment, the notices, the card check on submit, the older form with an SMS code, and
 * the department tree and list. Each step clicks, reads the started intent and builds the next
 * activity with next or start; waitFor holds until an asynchronous reply has filled the view.
 * Results are checked on screen through text and row, and in the server's rows, which a test may
 * also edit to shape the data. A WeChat answer set with WXAPIFactory.setAnswer is put back to -2
 * in finally.
 */
package com.lanrelor.basichosptial.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemRegisterDateModel;
import com.lanrelor.basichosptial.register.notice.RegisterNoticeDetailActivity;
import com.lanrelor.basichosptial.register.notice.RegisterNoticeListActivity;
import com.lanrelor.basichosptial.user.UserRegisterHistoryActivity;
import com.lanrelor.hn.renming.patient.R;
import com.lanrelor.hn.renming.patient.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;

public class RegisterTest extends AppTest {

    /** Note -> departments -> dated doctors -> slot -> submit -> detail; pay answers unpaid; cancel frees the slot. */
    @Test
    public void bookPayUnpaidAndCancel() throws Exception {
        login("13800000000");
        RegisterNoteActivity note = Robolectric.setupActivity(RegisterNoteActivity.class);
        note.findViewById(R.id.register_note_submit_1).performClick();
        // next checks the started class and builds the screen from that intent, so the extras
        // chosen by the note screen's first button carry over.
        RegisterDepartListStackActivity depts = next(note, RegisterDepartListStackActivity.class).get();
        // Filtering starts only after more than one department has loaded, so the later count of 1
        // reflects the search text and not a partly loaded list.
        waitFor(() -> depts.tree.getCount() > 1);
        ((TextView) depts.findViewById(R.id.search_edit)).setText("心内");
        waitFor(() -> depts.tree.getCount() == 1);
        // performItemClick with a null view runs the wrapped ListView's item listener for position
        // 0, the only match left.
        depts.tree.getWrappedList().performItemClick(null, 0, 0);
        // peek leaves the intent queued for next; the copy is kept to rebuild the doctor list
        // twice later and read its count afresh.
        Intent doctorsIntent = shadowOf(depts).peekNextStartedActivity();
        RegisterDoctorListActivity doctors = next(depts, RegisterDoctorListActivity.class).get();
        View row = row(doctors, "王建国");
        // The doctor row shows the remaining count as text: booking one slot must lower it by one,
        // and cancelling must restore it.
        assertTrue(text(row).contains("余号：6"));
        row.findViewById(R.id.register_yuyue_am).performClick();
        // The morning button shows a dialog of free slots once their reply arrives; its list has
        // as many rows as the remaining count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView slots = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        assertEquals(6, slots.getCount());
        slots.performItemClick(null, 0, 0);

        RegisterYuyueSubmitActivity submit = next(doctors, RegisterYuyueSubmitActivity.class).get();
        // Submit is pressed only once the default card number appears on the form.
        waitFor(() -> text(submit.yuyue_treate_card).contains("100001"));
        submit.submit.performClick();
        // peek rather than getNext, so the detail screen's intent stays queued for next.
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        ActivityController<RegisterDetailActivity> detailController = next(submit, RegisterDetailActivity.class);
        RegisterDetailActivity detail = detailController.get();
        // The newest appointments row is the one just booked; its card and its pass_word, which
        // the detail screen shows, tie the screen to the stored row.
        JSONObject appointment = last("appointments");
        assertEquals("100001", appointment.getString("card"));
        assertTrue(text(detail.list).contains(appointment.getString("pass_word")));
        // the count dropped
        RegisterDoctorListActivity again = Robolectric.buildActivity(RegisterDoctorListActivity.class, doctorsIntent).setup().get();
        // The doctor list was rebuilt from the saved intent and reloads, so this count reflects
        // the booking: one below the first reading.
        assertTrue(text(row(again, "王建国")).contains("余号：5"));
        // it is in the user's booking history
        UserRegisterHistoryActivity historyScreen = start(UserRegisterHistoryActivity.class,
                new Intent().putExtra("card", "100001").putExtra("name", "张三"));
        // The history screen opened with card and name extras must list the booking's clinic_date.
        waitFor(() -> text(historyScreen.findViewById(android.R.id.list)).contains(appointment.getString("clinic_date")));

        // pay: the stand-in answers unpaid, the repay dialog shows
        detail.weixin_pay.performClick();
        // The positive button of the dialog opened by the pay button leads on to the WeChat
        // screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        WXPayEntryActivity wx = next(detail, WXPayEntryActivity.class).get();
        // newIntent hands the open detail screen the intent the WeChat screen started; with the
        // default answer, the repay dialog appears.
        detailController.newIntent(shadowOf(wx).getNextStartedActivity());
        AlertDialog repay = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(repay.isShowing());
        assertEquals(note.getString(R.string.tip_weixin_repay), shadowOf(repay).getMessage().toString());
        assertEquals("0", appointment.getString("pay_status"));
        // The negative button declines the repay offer.
        repay.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // cancel frees the slot
        detail.submit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the cancel finishes the detail screen asynchronously; its result code must be
        // 1002, and the stored row's order_status must read "0".
        waitFor(detail::isFinishing);
        assertEquals(1002, shadowOf(detail).getResultCode());
        assertEquals("0", appointment.getString("order_status"));
        // A third build from the saved intent shows the count back at its first value, so
        // cancelling returned the slot.
        RegisterDoctorListActivity after = Robolectric.buildActivity(RegisterDoctorListActivity.class, doctorsIntent).setup().get();
        assertTrue(text(row(after, "王建国")).contains("余号：6"));
    }

    /** Same-day: today's sessions -> submit with card and WeChat -> unpaid -> repay, answered paid -> the registration. */
    @Test
    public void registerTodayUnpaidThenPaid() throws Exception {
        login("13800000000");
        RegisterNoteActivity note = Robolectric.setupActivity(RegisterNoteActivity.class);
        // The note screen's second button leads to the same department screen, which this time
        // starts the today doctor list.
        note.findViewById(R.id.register_note_submit_2).performClick();
        RegisterDepartListStackActivity depts = next(note, RegisterDepartListStackActivity.class).get();
        waitFor(() -> depts.tree.getCount() > 0);
        depts.tree.getWrappedList().performItemClick(null, 0, 0);
        RegisterTodayDoctorListActivity today = next(depts, RegisterTodayDoctorListActivity.class).get();
        View row = row(today, "王建国");
        assertTrue(text(row).contains("门诊楼2楼心内科"));
        assertEquals("上午 08:00-12:00 共2个门诊", today.header_msg.getText().toString());
        ListView list = (ListView) today.findViewById(android.R.id.list);
        // The row's real position is passed, so the listener sees the tapped doctor.
        list.performItemClick(row, list.getPositionForView(row), 0);
        ActivityController<RegisterCurSubmitActivity> controller = next(today, RegisterCurSubmitActivity.class);
        RegisterCurSubmitActivity submit = controller.get();
        waitFor(() -> text(submit.yuyue_treate_card).contains("100001"));
        submit.submit.performClick();
        // The first submit, with no payment method chosen, must only raise the WeChat-required
        // toast.
        assertEquals(note.getString(R.string.valid_weixin_radio), ShadowToast.getTextOfLatestToast());
        submit.weixinRadio.performClick();
        submit.submit.performClick();
        // After WeChat is chosen and the dialog confirmed, the new registration row can be read
        // once the WeChat screen has been started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        JSONObject first = last("registrations");
        assertEquals("100001", first.getString("card"));
        // The WeChat screen's started intent comes back through newIntent; the default answer
        // leaves the row unpaid and shows the repay dialog.
        controller.newIntent(shadowOf(next(submit, WXPayEntryActivity.class).get()).getNextStartedActivity());
        AlertDialog repay = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(note.getString(R.string.tip_weixin_repay), shadowOf(repay).getMessage().toString());
        assertEquals("0", first.getString("pay_status"));
        // setAnswer(0) changes the answer for the repay attempt; finally puts back -2, the value
        // the other tests run with.
        WXAPIFactory.setAnswer(0);
        try {
            repay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
            // With answer 0, the delivered intent sends the screen on to the detail screen instead
            // of the repay dialog.
            controller.newIntent(shadowOf(next(submit, WXPayEntryActivity.class).get()).getNextStartedActivity());
            RegisterDetailActivity detail = next(submit, RegisterDetailActivity.class).get();
            JSONObject paid = last("registrations");
            waitFor(() -> text(detail.list).contains("王建国"));
            assertEquals("1", paid.getString("pay_status"));
            // The clinic_no followed by '|' must be one whole text on the detail screen, not
            // merely part of a longer one.
            assertTrue(text(detail.list).contains(paid.getString("clinic_no") + "|"));
            assertEquals(note.getString(R.string.register_tag_3), detail.tag.getText().toString());
        } finally {
            WXAPIFactory.setAnswer(-2);
        }
    }

    /** Notices without login: titles (also after recreation), filtered locally; one opens its HTML. */
    @Test
    public void noticesListFilterAndDetail() throws Exception {
        RegisterNoteActivity note = Robolectric.setupActivity(RegisterNoteActivity.class);
        note.findViewById(R.id.register_note_submit_3).performClick();
        // recreate() right away checks that the notice titles load again without login.
        RegisterNoticeListActivity notices = next(note, RegisterNoticeListActivity.class).recreate().get();
        row(notices, "退号与爽约规定");
        ((TextView) notices.findViewById(R.id.search_edit)).setText("当日");
        ListView list = (ListView) notices.findViewById(android.R.id.list);
        // The check waits for a title to disappear, not for the match to appear, since the match
        // was already shown before filtering.
        waitFor(() -> !text(list).contains("退号"));
        View row = row(notices, "当日挂号须知");
        list.performItemClick(row, list.getPositionForView(row), 0);
        RegisterNoticeDetailActivity detail = next(notices, RegisterNoticeDetailActivity.class).get();
        WebView web = (WebView) detail.findViewById(R.id.register_notic_detail);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The web view's loadDataWithBaseURL data must equal the content of notice id 2 in the
        // server's rows, so the HTML is shown as stored.
        assertEquals(server.find("notices", "id", "2").getString("content"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** A user without a bound card: submit refuses and books nothing. */
    @Test
    public void submitRefusedWithoutCard() throws Exception {
        login("13900000000");
        JSONArray bindings = server.rows("bindings");
        // Rows with user_id "2" are removed from the end backwards, so remove(i) never shifts an
        // index that is still to be visited.
        for (int i = bindings.length() - 1; i >= 0; i--) {
            if ("2".equals(bindings.getJSONObject(i).getString("user_id"))) {
                bindings.remove(i);
            }
        }
        int booked = server.rows("appointments").length();
        // The intent carries every extra of a picked slot, so the submit screen opens without
        // going through the doctor list.
        Intent intent = new Intent().putExtra("dept_name", "心内科").putExtra("number_id", "1001-1")
                .putExtra("time_slot", "08:00-08:30").putExtra("fee", "14.00").putExtra("sche_id", "1001")
                .putExtra("doctor_name", "王建国").putExtra("doctor_leave", "主任医师").putExtra("isAm", true)
                .putExtra("current_date", new ListItemRegisterDateModel("2030-01-01", "周二"));
        RegisterYuyueSubmitActivity submit = start(RegisterYuyueSubmitActivity.class, intent);
        // Submit is pressed only after the latest dialog has closed, once the screen's loading is
        // over.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        submit.submit.performClick();
        assertEquals(submit.getString(R.string.valid_treate), ShadowToast.getTextOfLatestToast());
        assertEquals(booked, server.rows("appointments").length());
    }

    /** Unreached old flow: a department's schedules -> patient form with the SMS code -> the registration screen. */
    @Test
    public void outpatientFormNeedsTheSmsCode() throws Exception {
        login("13800000000");
        Intent intent = new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "心内科");
        RegisterOutpatientListActivity list = start(RegisterOutpatientListActivity.class, intent);
        waitFor(() -> list.tree.getCount() > 0);
        assertTrue(text(list.findViewById(R.id.header_title)).contains("心内科"));
        // The first schedule in the tree opens the patient form, prefilled with that doctor's
        // name.
        list.tree.getWrappedList().performItemClick(null, 0, 0);
        RegisterSubmitActivity form = next(list, RegisterSubmitActivity.class).get();
        assertEquals("王建国", form.registerName.getText().toString());
        form.idCard.setText("430102199001011234");
        form.address.setText("长沙市芙蓉区人民路1号");
        form.vfButton.performClick();
        // The SMS toast marks that the code request completed; the server then holds the code
        // under the logged-in phone.
        waitFor(() -> form.getString(R.string.user_sms_msg).equals(ShadowToast.getTextOfLatestToast()));
        int booked = server.rows("appointments").length();
        form.patientVf.setText("x");
        // A wrong code must bring the server's error toast and add no appointment row.
        form.submit.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(booked, server.rows("appointments").length());
        // The valid code is read from the server's sms_codes rows for the logged-in phone.
        form.patientVf.setText(server.find("sms_codes", "phone", "13800000000").getString("code"));
        form.submit.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("张三", last("appointments").getString("name"));
        RegisterDetailActivity detail = next(form, RegisterDetailActivity.class).get();
        assertEquals(form.getString(R.string.register_success_guahao), detail.tag.getText().toString());
    }

    /** The patient form keeps its schedule and its picked slot when it is recreated (rotation). */
    @Test
    public void outpatientFormKeepsItsSlotWhenRecreated() throws Exception {
        login("13800000000");
        Intent intent = new Intent().putExtra("dept_code", "0101").putExtra("dept_name", "心内科");
        RegisterOutpatientListActivity list = start(RegisterOutpatientListActivity.class, intent);
        waitFor(() -> list.tree.getCount() > 0);
        list.tree.getWrappedList().performItemClick(null, 0, 0);
        ActivityController<RegisterSubmitActivity> form = next(list, RegisterSubmitActivity.class);
        form.get().times.performClick();
        // The times click opens a popup; picking position 1 writes that slot into times, which
        // must survive recreate along with the doctor's name.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        String slot = form.get().times.getText().toString();
        form.recreate();
        assertEquals("王建国", form.get().registerName.getText().toString());
        assertEquals(slot, form.get().times.getText().toString());
    }

    /** A registration detail of a type other than 0 and 1: its back-home button goes home. */
    @Test
    public void registrationDetailButtonGoesHome() throws Exception {
        RegisterDetailActivity detail = start(RegisterDetailActivity.class, new Intent().putExtra("type", 2).putExtra("flowId", "1"));
        assertEquals(detail.getString(R.string.back_home), detail.submit.getText().toString());
        detail.submit.performClick();
        Intent home = shadowOf(detail).getNextStartedActivity();
        // A missing intent turns into a null class name, so the check fails as an unequal
        // assertion rather than a NullPointerException.
        assertEquals(HomeActivity.class.getName(), home == null ? null : home.getComponent().getClassName());
    }

    /** Unreached tree: a first-level department opens its second level; a child opens the dated doctors. */
    @Test
    public void deptTreeToDoctors() throws Exception {
        RegisterDeptTreeListActivity tree = Robolectric.setupActivity(RegisterDeptTreeListActivity.class);
        waitFor(() -> text(tree.tree).contains("内科"));
        // The first click expands the first-level row; once the second level shows, its child at
        // position 1 is clicked.
        tree.tree.performItemClick(tree.tree.getChildAt(0), 0, 0);
        waitFor(() -> text(tree.tree).contains("心内科"));
        tree.tree.performItemClick(tree.tree.getChildAt(1), 1, 0);
        RegisterDoctorListActivity doctors = next(tree, RegisterDoctorListActivity.class).get();
        row(doctors, "王建国");
    }

    /** Unreached list: first-level departments (also after recreation), filtered by name; a tap opens that department's doctors. */
    @Test
    public void departListFilters() throws Exception {
        RegisterDepartListActivity depts = Robolectric.buildActivity(RegisterDepartListActivity.class).setup().recreate().get();
        row(depts, "妇儿科");
        ((TextView) depts.findViewById(R.id.search_edit)).setText("外");
        ListView list = (ListView) depts.findViewById(android.R.id.list);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Only the dept_code extra of the started intent is read; the doctor screen is not built.
        assertEquals("02", shadowOf(depts).getNextStartedActivity().getStringExtra("dept_code"));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClassName gives the hand-made intent an explicit component in the app's package, like
        // one the app itself would start.
        return Robolectric.buildActivity(cls, intent.setClassName("com.lanrelor.hn.renming.patient", cls.getName())).setup().get();
    }

    private <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each call moves one step
        // on; callers that need it again peek first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private JSONObject last(String rows) throws Exception {
        // Returns the final element of the server's named array, the most recently appended row.
        return server.rows(rows).getJSONObject(server.rows(rows).length() - 1);
    }

    /** The row of the screen's list that shows the text, once loaded. */
    private View row(Activity activity, final String text) throws Exception {
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // text(list) only proves that some visible descendant shows the text. The loop then scans
        // the children from index 0 and returns the first one containing it, so the topmost row
        // wins when texts repeat.
        waitFor(() -> text(list).contains(text));
        for (int i = 0; ; i++) {
            if (text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
    }

    /** The texts shown in a view and its children. */
    private static String text(View view) {
        // Views that are not VISIBLE are skipped with their children, and each TextView's text
        // ends with '|', so a whole text can be matched by its trailing bar.
        StringBuilder b = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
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
