/*
 * Robolectric tests of online payment from the home grid: the search screen's OnlinePayFragment
 * tabs, outpatient bills on tab 0 and admissions on tab 1, bill and admission details, deposits
 * and the result screen. next builds whatever a screen started for result and keeps its request
 * code in codes. returnTo can then hand a finished screen's result back through onActivityResult.
 * pay taps a pay button, builds WXPayEntryActivity from what the screen started and passes that
 * activity's own started intent back to the paying screen. WXAPIFactory.setAnswer picks the
 * payment outcome: 0 pays, and -2 is restored after every test. Checks read the server's bills,
 * payflows, payrecords and admissions tables.
 */
package zj.health.patient.activitys.onlinepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.report.ReportSearchActivity;
import com.lanrelor.hn.renming.patient.R;
import com.lanrelor.hn.renming.patient.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;

public class OnlinePayTest extends AppTest {
    /**
     * Keyed by activity instance. returnTo unboxes the code, so a finished screen not built
     * through next would throw a NullPointerException there.
     */
    private final Map<Activity, Integer> codes = new HashMap<Activity, Integer>();
    private OnlineMZActivity bills;

    @After
    public void unpaidAgain() {
        // The answer outlives a test, so a test that sets 0 would otherwise make the next test's
        // payments succeed; the unpaid tests rely on -2 without setting it.
        WXAPIFactory.setAnswer(-2);
    }

    /** Home grid's online pay entry, logged in. */
    private ActivityController<ReportSearchActivity> openSearch() throws Exception {
        // AppTest's login, with the phone number that owns card 100001.
        login("13800000000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_4).performClick();
        // Only the online pay entry is tapped, so the search screen must be the one home started
        // for result.
        return next(home, ReportSearchActivity.class);
    }

    /** The search's tab at this position, once it shows its default (first) card. */
    private OnlinePayFragment tab(ReportSearchActivity search, int position) throws Exception {
        OnlinePayFragment tab = null;
        // Every fragment is cast to OnlinePayFragment, and the last one whose position matches
        // wins; with no match, tab stays null and the next line throws.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            tab = ((OnlinePayFragment) f).position == position ? (OnlinePayFragment) f : tab;
        }
        final TextView input = tab.input;
        // The input shows the name and card number, two spaces apart, once the default card has
        // loaded; before that the tab is not ready to submit.
        waitFor(() -> "张三  100001".equals(input.getText().toString()));
        return tab;
    }

    /** Submits the tab's default card. */
    private <T extends Activity> ActivityController<T> openTab(int position, Class<T> type) throws Exception {
        // Each call logs in and builds a new home and search screen, so tabs never share state
        // between calls.
        OnlinePayFragment tab = tab(openSearch().get(), position);
        tab.submit.performClick();
        return next(tab.getActivity(), type);
    }

    /** Card 100001's unpaid bill MZ30001, opened from its row's detail button in bills. */
    private ActivityController<OnlineMZDetailActivity> openBill() throws Exception {
        bills = openTab(0, OnlineMZActivity.class).get();
        // Card 100001 has two unpaid bills; row 0 is MZ30001, whose detail button is tapped.
        waitFor(() -> bills.listView.getChildCount() == 2);
        bills.listView.getChildAt(0).findViewById(R.id.detail).performClick();
        final ActivityController<OnlineMZDetailActivity> bill = next(bills, OnlineMZDetailActivity.class);
        // The detail screen loads its two item rows after setup, so the bill is returned only once
        // they are in.
        waitFor(() -> bill.get().listView.getCount() == 2);
        return bill;
    }

    /** Card 100001's admission, its row's pay button tapped; once the admission's pay id has loaded. */
    private ActivityController<OnlineZYPayActivity> openDeposit() throws Exception {
        final OnlineZYActivity admissions = openTab(1, OnlineZYActivity.class).get();
        waitFor(() -> admissions.listView.getChildCount() == 1);
        admissions.listView.getChildAt(0).findViewById(R.id.zy_pay).performClick();
        final ActivityController<OnlineZYPayActivity> pay = next(admissions, OnlineZYPayActivity.class);
        // pay_id becomes 1 when the admission's pay data has loaded; paying before that would send
        // no id.
        waitFor(() -> pay.get().pay_id == 1);
        return pay;
    }

    /** Taps pay, lets the WeChat stand-in answer, and hands its answer back to the paying screen. */
    private void pay(View button, ActivityController<?> screen) throws Exception {
        button.performClick();
        // The pay request is asynchronous. peek leaves the started intent queued, so next can
        // still take it.
        waitFor(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null);
        WXPayEntryActivity wx = next(screen.get(), WXPayEntryActivity.class).get();
        assertTrue(wx.isFinishing());
        // WeChat's answer comes back to the paying screen as a new intent, not as an activity
        // result.
        screen.newIntent(shadowOf(wx).getNextStartedActivityForResult().intent);
    }

    /** Hands a finished screen's result to the screen that started it, with the request code it used. */
    private void returnTo(Activity opener, Activity finished) {
        assertTrue(finished.isFinishing());
        // Robolectric does not route results between built activities, so onActivityResult, which
        // is protected, is called by reflection with the recorded request code, the finished
        // screen's result code and no data.
        ReflectionHelpers.callInstanceMethod(opener, "onActivityResult", ClassParameter.from(int.class, codes.get(finished)),
                ClassParameter.from(int.class, shadowOf(finished).getResultCode()), ClassParameter.from(Intent.class, null));
    }

    /** Builds the activity that the screen started last, checking its class; keeps its request code. */
    private <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // This takes the started intent off the queue. If nothing was started, started is null and
        // the next line throws.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, started.intent).setup();
        codes.put(next.get(), started.requestCode);
        return next;
    }

    /**
     * Depth first, each visible TextView's text with "|" after it; a hidden or gone view hides its
     * whole subtree. For example, a row holding "西药费" and "31.20" gives "西药费|31.20|". Buttons are
     * TextViews, so their labels count too.
     */
    private static String texts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private JSONObject flow() throws Exception {
        JSONArray flows = server.rows("payflows");
        // Each test pays at most one bill or admission, so exactly one pay flow must exist.
        assertEquals(1, flows.length());
        return flows.getJSONObject(0);
    }

    @Test
    public void billListedOpenedAndPayLeftUnpaid() throws Exception {
        ActivityController<OnlineMZDetailActivity> bill = openBill();
        String shown = texts(bill.get().getWindow().getDecorView());
        // shown is the assertion message, so a failure prints everything that was on screen.
        assertTrue(shown, shown.contains("心血管内科|2024-03-12 上午|56.20") && shown.contains("西药费|31.20"));

        pay(bill.get().pay_type, bill);
        // An unpaid answer starts no result screen; the flow is kept with its pay id, and the
        // bill's status stays "0".
        assertNull(shadowOf(bill.get()).getNextStartedActivityForResult());
        assertFalse(flow().getBoolean("paid"));
        assertEquals(1, flow().getInt("pay_id"));
        assertEquals("0", server.find("bills", "id", "1").getString("status"));
    }

    @Test
    public void paidBillShowsTheResultAndTheServerRecordsIt() throws Exception {
        ActivityController<OnlineMZDetailActivity> bill = openBill();
        // The table may already hold rows, so the new record is looked up at the old count.
        int records = server.rows("payrecords").length();
        WXAPIFactory.setAnswer(0);
        pay(bill.get().pay_type, bill);
        final OnlinePayResultDetailActivity result = next(bill.get(), OnlinePayResultDetailActivity.class).get();
        waitFor(() -> texts(result.list).contains("￥56.20"));
        String receipt = server.find("bills", "id", "1").getString("receipt_no");
        assertTrue(texts(result.list).contains("自费|收据号|" + receipt));

        assertTrue(flow().getBoolean("paid"));
        assertEquals("1", server.find("bills", "id", "1").getString("status"));
        JSONObject record = server.rows("payrecords").getJSONObject(records);
        // Joined with "|", so a single assertion covers the card, the fee and the type.
        assertEquals("100001|56.20|03", record.getString("card") + "|" + record.getString("fee") + "|" + record.getString("type"));

        // Submit finishes the result screen. The results are then handed back two levels, which
        // makes the bills list reload and show the bill as paid.
        result.submit.performClick();
        returnTo(bill.get(), result);
        returnTo(bills, bill.get());
        waitFor(() -> texts(bills.listView.getChildAt(0)).contains("已缴费"));
    }

    @Test
    public void recreatedSearchKeepsItsTabsAndCards() throws Exception {
        ActivityController<ReportSearchActivity> search = openSearch();
        // Both tabs are loaded first, so recreation is tested with their cards already chosen.
        tab(search.get(), 0);
        tab(search.get(), 1);
        search.recreate();
        // A TreeSet sorts the entries, so the fragments' order after recreation does not matter.
        Set<String> tabs = new TreeSet<String>();
        for (Fragment f : search.get().getSupportFragmentManager().getFragments()) {
            tabs.add(((OnlinePayFragment) f).position + " " + ((OnlinePayFragment) f).card);
        }
        assertEquals("[0 100001, 1 100001]", tabs.toString());
    }

    @Test
    public void admissionsListedAndOneOpened() throws Exception {
        final OnlineZYActivity admissions = openTab(1, OnlineZYActivity.class).get();
        waitFor(() -> admissions.listView.getChildCount() == 1);
        assertEquals("住院号：Z2024001", admissions.patientFee.getText().toString());
        admissions.listView.getChildAt(0).findViewById(R.id.zy_detail).performClick();
        final OnlineZYDetailActivity detail = next(admissions, OnlineZYDetailActivity.class).get();
        waitFor(() -> detail.listView.getCount() == 3);
        // fee and fee_last are the admission's two totals, read together with "|".
        assertEquals("490.00|2510.00", detail.fee.getText() + "|" + detail.fee_last.getText());
        assertTrue(texts(detail.listView).contains("硝酸甘油注射液|50.00|"));
    }

    @Test
    public void depositNeedsAnAmountTheServerAccepts() throws Exception {
        OnlineZYPayActivity pay = openDeposit().get();

        // With no amount the screen warns at once, with its own string, before any request.
        pay.findViewById(R.id.submit).performClick();
        assertEquals(pay.getString(R.string.online_pay_warn_1), ShadowToast.getTextOfLatestToast());
        pay.pay_fee.setText("0");
        pay.findViewById(R.id.submit).performClick();
        // "0" is sent and refused with the server's message. No pay flow is created and nothing is
        // started.
        waitFor(() -> "请输入正确的缴费金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.rows("payflows").length());
        assertNull(shadowOf(pay).getNextStartedActivityForResult());
    }

    @Test
    public void depositUnpaidThenPaid() throws Exception {
        ActivityController<OnlineZYPayActivity> pay = openDeposit();
        pay.get().pay_fee.setText("500");
        pay(pay.get().findViewById(R.id.submit), pay);
        // The unpaid answer leaves the admission's advanced_fund at 3000.00; paying 500 afterwards
        // with answer 0 raises it to 3500.00.
        assertNull(shadowOf(pay.get()).getNextStartedActivityForResult());
        assertEquals("3000.00", server.find("admissions", "id", "1").getString("advanced_fund"));

        WXAPIFactory.setAnswer(0);
        pay(pay.get().findViewById(R.id.submit), pay);
        final OnlinePayResultDetailActivity result = next(pay.get(), OnlinePayResultDetailActivity.class).get();
        waitFor(() -> texts(result.list).contains("￥500.00"));
        assertTrue(texts(result.list).contains("Z2024001|") && texts(result.list).contains("心血管内科|"));
        assertEquals("3500.00", server.find("admissions", "id", "1").getString("advanced_fund"));
    }
}
