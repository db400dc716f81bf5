/*
 * Covers the card and history screens reached from the me page: binding, applying for and
 * unbinding treatment cards, picking a card for a caller, and following bookings, registrations
 * and payment records into their detail screens. Each test signs in as user 1 and opens a screen,
 * either by clicking through from the previous one or by building it with the extras it needs. It
 * then waits for list adapters to fill from the inherited server. Rows are checked through the
 * adapter's own views flattened to text, so assertions see what is drawn. Results between screens
 * are handed back by hand with receiveResult, which lets each test choose the result code.
 */
package com.lanrelor.basichosptial.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.hn.renming.patient.R;
import com.lanrelor.hn.renming.patient.wxapi.WXPayEntryActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ItemListFragment;

/** Treatment cards, booking/registration history and payment records, from the me page. */
public class CardsTest extends AppTest {

    /**
     * Consumes the next started intent and returns the controller rather than the activity, so a
     * caller can keep driving that activity's lifecycle or send it new intents.
     */
    private <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Logs in as user 1 and clicks an entry of the me page. */
    private HomeActivity mePage(int entry) throws Exception {
        // Signs in before HomeActivity is built so the me page shows the logged-in entries. Idling
        // the looper lets the tab switch settle before the entry is clicked.
        login("13800000000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.layout_btn_2);
        shadowOf(Looper.getMainLooper()).idle();
        click(home, entry);
        return home;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String tv(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first and joins the text of every TextView, each followed by a space. A
     * TextView's own children are not walked, and a plain View gives an empty string. For example,
     * a row holding TextViews "A" and "B" yields "A B ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        // Putting the instanceof test in the loop condition ends the loop at once for views that
        // are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The texts of a list row as its adapter draws it. */
    private static String row(ListView list, int position) {
        // Asks the adapter for a fresh view with no recycled one, so the text reflects the data at
        // that position even when the list has not laid it out.
        return texts(list.getAdapter().getView(position, null, list));
    }

    private static void clickRow(ListView list, int position) {
        // Builds the row view and passes the position as the id too, so listeners that read the id
        // get the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private int rows(ListView list) {
        // Returns -1 while no adapter is set, so conditions such as rows(list) == 2 stay false
        // until data has been bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private ItemListFragment<?, ?> fragment(FragmentActivity a, int container) {
        // Casts whatever fragment sits in the container; any other fragment type there throws
        // ClassCastException.
        return (ItemListFragment<?, ?>) a.getSupportFragmentManager().findFragmentById(container);
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private boolean bound(String card) {
        return server.find("bindings", "card", card) != null;
    }

    @Test
    public void bindThenListShowsCardAndLongPressUnbinds() throws Exception {
        // User 1 starts with two cards. The new card must first fail phone validation, then a name
        // mismatch reported by the server, and it binds only with the matching name.
        HomeActivity home = mePage(R.id.user_treate_cards);
        UserTreateCardsActivity cards = next(home, UserTreateCardsActivity.class).get();
        final ListView list = (ListView) cards.findViewById(R.id.list_view);
        waitFor(() -> rows(list) == 2);
        assertTrue(row(list, 1).contains("100002"));

        click(cards, R.id.submit);
        UserTreateCardsAddActivity add = next(cards, UserTreateCardsAddActivity.class).get();
        type(add, R.id.user_real_name, "王五");
        type(add, R.id.user_treate_card, "100004");
        // Ten digits fail the phone check locally.
        type(add, R.id.user_treate_phone, "1370000000");
        click(add, R.id.submit);
        assertEquals(text(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        type(add, R.id.user_real_name, "王六");
        type(add, R.id.user_treate_phone, "13700000000");
        click(add, R.id.submit);
        waitFor(() -> "姓名或手机号与就诊卡登记信息不符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bound("100004"));
        type(add, R.id.user_real_name, "王五");
        click(add, R.id.submit);
        waitFor(add::isFinishing);
        // A successful bind finishes with result code 101.
        assertEquals(101, shadowOf(add).getResultCode());
        assertTrue(bound("100004"));

        // Hands result 101 back to the card list as if the add screen had returned, after which
        // the list shows three rows.
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent, 101, null);
        waitFor(() -> rows(list) == 3);
        assertTrue(row(list, 2).contains("王五"));

        // Long-pressing the third row and confirming removes it from the list right after an idle,
        // while the server binding is only gone later, so the count is asserted but the binding is
        // awaited.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(list));
        waitFor(() -> !bound("100004"));
    }

    @Test
    public void applyForNewCardBindsIt() throws Exception {
        HomeActivity home = mePage(R.id.user_treate_cards);
        UserTreateCardsActivity cards = next(home, UserTreateCardsActivity.class).get();
        final ListView list = (ListView) cards.findViewById(R.id.list_view);
        waitFor(() -> rows(list) == 2);
        click(cards, R.id.treate_card_get);
        TreateCardGetActivity get = next(cards, TreateCardGetActivity.class).get();
        type(get, R.id.user_name, "钱七");
        type(get, R.id.user_id_card, "43010619990101");
        type(get, R.id.user_address, "长沙市雨花区");
        type(get, R.id.user_phone, "13511112222");
        click(get, R.id.submit);
        assertEquals(text(R.string.valid_idcard), ShadowToast.getTextOfLatestToast());
        type(get, R.id.user_id_card, "430106199901011234");
        click(get, R.id.submit);
        waitFor(get::isFinishing);
        assertEquals(101, shadowOf(get).getResultCode());
        // The new card's number is not known in advance, so it is found by id card and then used
        // to check the binding and the list.
        JSONObject card = server.find("cards", "idcard", "430106199901011234");
        assertEquals("钱七", card.getString("name"));
        assertEquals("1", card.getString("sex"));
        assertTrue(bound(card.getString("card")));

        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent, 101, null);
        waitFor(() -> rows(list) == 3);
        assertTrue(row(list, 2).contains(card.getString("card")));
    }

    @Test
    public void pickerReturnsChosenCard() throws Exception {
        login("13800000000");
        // With from set to 1 the card list changes its title, and a row click finishes with the
        // chosen card instead of opening it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserTreateCardsActivity.class).putExtra("from", 1);
        UserTreateCardsActivity cards = Robolectric.buildActivity(UserTreateCardsActivity.class, intent).setup().get();
        final ListView list = (ListView) cards.findViewById(R.id.list_view);
        waitFor(() -> rows(list) == 2);
        assertEquals(text(R.string.user_scheduling_logs4), tv(cards, R.id.header_title));
        clickRow(list, 1);
        assertTrue(cards.isFinishing());
        // The chosen card's number, name, id card and phone come back as string extras with result
        // code 101.
        assertEquals(101, shadowOf(cards).getResultCode());
        Intent data = shadowOf(cards).getResultIntent();
        assertEquals("100002", data.getStringExtra("card"));
        assertEquals("张小明", data.getStringExtra("name"));
        assertEquals("430102201503031111", data.getStringExtra("id_card"));
        assertEquals("13800000000", data.getStringExtra("phone"));
    }

    @Test
    public void bookingShowsInHistoryAndCancelFreesSlot() throws Exception {
        HomeActivity home = mePage(R.id.user_book_history);
        UserHistoryTreateCardActivity history = next(home, UserHistoryTreateCardActivity.class).get();
        assertEquals(text(R.string.user_register_history_tip), tv(history, R.id.header_msg));
        // The history screen lists one row per card; clicking the first opens that card's tabbed
        // booking and registration lists.
        final ListView cards = fragment(history, R.id.list_container).getListView();
        waitFor(() -> rows(cards) == 2);
        clickRow(cards, 0);
        UserRegisterMainActivity main = next(history, UserRegisterMainActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so
        // position 0 is the bookings tab here and 1 the registrations tab below.
        final ListView bookings = ((ItemListFragment<?, ?>) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0")).getListView();
        waitFor(() -> rows(bookings) == 3);
        // the unpaid booking the seed made on a schedule of the register area
        JSONObject booking = server.find("appointments", "order_status", "1");
        // Scans the rows for the status text shown for an unpaid booking. The loop relies on such
        // a row being among the three.
        int position = 0;
        while (!row(bookings, position).contains(text(R.string.register_yuyue_status_2))) {
            position++;
        }
        clickRow(bookings, position);
        // The intent is peeked before next() consumes it, so it can be passed back with the result
        // later.
        Intent open = shadowOf(main).peekNextStartedActivity();
        final UserRegisterDetailActivity d = next(main, UserRegisterDetailActivity.class).get();
        // The cancel button becomes visible only once the detail has loaded.
        waitFor(() -> d.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.register_yuyue_status_2), tv(d, R.id.register_tip));
        assertTrue(texts(d.findViewById(R.id.list_view)).contains(booking.getString("pass_word")));

        click(d, R.id.submit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(d::isFinishing);
        assertEquals(1002, shadowOf(d).getResultCode());
        // Cancelling sets order_status to 0. Its number is free again when no schedule number with
        // the same number_id is still marked taken.
        assertEquals("0", booking.getString("order_status"));
        JSONArray numbers = server.find("schedules", "sche_id", booking.getString("sche_id")).getJSONArray("numbers");
        for (int i = 0; i < numbers.length(); i++) { // its number is free again
            JSONObject n = numbers.getJSONObject(i);
            assertFalse(n.getString("number_id").equals(booking.getString("number_id")) && n.getBoolean("taken"));
        }

        // back in the list, the booking now shows cancelled
        shadowOf(main).receiveResult(open, 1002, null);
        final int at = position;
        waitFor(() -> rows(bookings) == 3 && row(bookings, at).contains(text(R.string.register_yuyue_status_1)));
    }

    @Test
    public void payAnswerUnpaidOffersToPayAgain() throws Exception {
        login("13800000000");
        // Reuses the unpaid booking; type 0 and its id open the detail directly.
        final JSONObject booking = server.find("appointments", "order_status", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegisterDetailActivity.class)
                .putExtra("type", 0).putExtra("id", booking.getInt("id"));
        ActivityController<UserRegisterDetailActivity> detail = Robolectric.buildActivity(UserRegisterDetailActivity.class, intent).setup();
        final UserRegisterDetailActivity d = detail.get();
        waitFor(() -> d.findViewById(R.id.weixin_pay).getVisibility() == View.VISIBLE);
        click(d, R.id.weixin_pay);
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        // the WeChat stand-in answers WXPayEntryActivity, which hands the code back to the detail
        ActivityController<WXPayEntryActivity> wx = next(d, WXPayEntryActivity.class);
        // WXPayEntryActivity starts the detail again. Passing that intent to newIntent delivers it
        // to the existing instance, and the code it carries makes the detail offer to pay again.
        detail.newIntent(shadowOf(wx.get()).getNextStartedActivity());
        assertEquals(text(R.string.tip_weixin_repay), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(d.isFinishing());
        // Paying creates one payflows row, yet the booking stays unpaid with order_status 1.
        assertEquals(1, server.rows("payflows").length());
        assertEquals("1", booking.getString("order_status"));
    }

    @Test
    public void registrationTabOpensRegistrationDetail() throws Exception {
        login("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegisterMainActivity.class)
                .putExtra("name", "张三").putExtra("card", "100001");
        UserRegisterMainActivity main = Robolectric.buildActivity(UserRegisterMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = ((ItemListFragment<?, ?>) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1")).getListView();
        waitFor(() -> rows(list) == 2);
        assertTrue(row(list, 0).contains(text(R.string.register_guahao_status_1)));
        clickRow(list, 0);
        final UserRegisterDetailActivity d = next(main, UserRegisterDetailActivity.class).get();
        waitFor(() -> tv(d, R.id.register_tip)
                .equals(text(R.string.register_guahao_status_1)));
        // A registration detail shows no submit button.
        assertEquals(View.GONE, d.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void payRecordsListAndDetail() throws Exception {
        HomeActivity home = mePage(R.id.user_pay_history);
        UserHistoryTreateCardActivity history = next(home, UserHistoryTreateCardActivity.class).get();
        assertEquals(text(R.string.user_pay_history_tip), tv(history, R.id.header_msg));
        final ListView cards = fragment(history, R.id.list_container).getListView();
        waitFor(() -> rows(cards) == 2);
        clickRow(cards, 0);
        UserPayRecordActivity records = next(history, UserPayRecordActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = fragment(records, R.id.list_container).getListView();
        waitFor(() -> rows(list) == 2);
        // Amounts are shown with two decimals, as 86.50 in the first record.
        assertTrue(row(list, 0).contains("86.50"));
        clickRow(list, 0);
        UserPayRecordDetailActivity detail = next(records, UserPayRecordDetailActivity.class).get();
        assertEquals("心内科", tv(detail, R.id.name));
        // The record detail lists its line items in the standard android.R.id.list view.
        final ListView lines = (ListView) detail.findViewById(android.R.id.list);
        waitFor(() -> rows(lines) == 2);
        assertTrue(row(lines, 0).contains("阿司匹林肠溶片"));
    }

    @Test
    public void registerHistoryScreenListsBookingsOfCard() throws Exception {
        login("13800000000");
        // type 0 with a card and a name opens that card's history, titled with the name. The
        // department may be in either row, since the test does not fix the order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRegisterHistoryActivity.class)
                .putExtra("type", 0).putExtra("card", "100002").putExtra("name", "张小明");
        UserRegisterHistoryActivity a = Robolectric.buildActivity(UserRegisterHistoryActivity.class, intent).setup().get();
        assertEquals("张小明", tv(a, R.id.header_title));
        final ListView list = fragment(a, R.id.list_container).getListView();
        waitFor(() -> rows(list) == 2);
        assertTrue(row(list, 0).contains("儿科") || row(list, 1).contains("儿科"));
    }
}
