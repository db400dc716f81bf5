/*
 * Robolectric tests of the report flow: the home grid opens the search screen, whose fragments are
 * tabs told apart by type, each showing a default card in its input once loaded. Submitting a tab
 * starts the report list, and a row starts the detail screen for that kind of report. Another card
 * is picked through the card screen that the tab starts for a result, and receiveResult feeds that
 * choice back. The last test checks that tabs and cards survive recreation.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.UserTreateCardsActivity;
import com.lanrelor.hn.renming.patient.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;
import java.util.TreeSet;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;

public class ReportTest extends AppTest {

    /** Home grid's report entry, logged in. */
    private ActivityController<ReportSearchActivity> openSearch() throws Exception {
        login("13800000000");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_item_2).performClick();
        return next(home, ReportSearchActivity.class);
    }

    /** The search's tab of this type, once it shows its default (first) card. */
    private ReportSearchFragment tab(ReportSearchActivity search, int type) throws Exception {
        ReportSearchFragment tab = null;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // Every fragment is cast to ReportSearchFragment, and the last one with a matching
            // type is kept.
            tab = ((ReportSearchFragment) f).type == type ? (ReportSearchFragment) f : tab;
        }
        final TextView input = tab.input;
        // The tab is returned only once its input shows the default card as a name and card number
        // separated by two spaces.
        waitFor(() -> "张三  100001".equals(input.getText().toString()));
        return tab;
    }

    /** Builds the activity that the screen started last, checking its class. */
    private <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // The intent is taken from the started-for-result queue, so the opener and request stay
        // paired with it.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String texts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Null and hidden views add nothing, and each text gets a trailing '|', so two rows of
        // name and date read "name|date|name|date|".
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    @Test
    public void checkReportsOfTheFirstCardOpenOne() throws Exception {
        ReportSearchFragment check = tab(openSearch().get(), 0);
        check.submit.performClick();
        final ReportListActivity list = next(check.getActivity(), ReportListActivity.class).get();
        // The expected text fixes both the row order and each row's date.
        waitFor(() -> texts(list(list)).contains("胸部(CT)|2024-03-12|腰椎(DR)|2024-01-08|"));

        list(list).performItemClick(null, 0, 0);
        ReportJCDetailActivity detail = next(list, ReportJCDetailActivity.class).get();
        // The whole decor view is flattened, so the body part, the findings and the name may sit
        // in any view of the detail screen.
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("胸部") && shown.contains("胸部CT平扫未见明显异常。") && shown.contains("李华"));
    }

    @Test
    public void labReportOfAPickedCardShowsItemsWithLowToHighRanges() throws Exception {
        ReportSearchFragment lab = tab(openSearch().get(), 1);
        Activity search = lab.getActivity();
        lab.getView().findViewById(R.id.lay_treate_card).performClick();

        Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
        // The default of 0 in getIntExtra makes a missing from extra fail the check for 1.
        assertEquals(1, pick.getIntExtra("from", 0));
        final UserTreateCardsActivity cards = Robolectric.buildActivity(UserTreateCardsActivity.class, pick).setup().get();
        final ListView rows = (ListView) cards.findViewById(R.id.list_view);
        waitFor(() -> rows.getCount() == 2);
        // Picking row 1 sets the second card as the card screen's result; receiveResult hands that
        // code and intent back as onActivityResult would, which updates the tab's input.
        rows.performItemClick(null, 1, 1);
        shadowOf(search).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("张小明  100002", lab.input.getText().toString());
        lab.submit.performClick();

        final ReportListActivity list = next(search, ReportListActivity.class).get();
        waitFor(() -> texts(list(list)).contains("尿常规"));
        list(list).performItemClick(null, 0, 0);
        final ReportJYDetailActivity detail = next(list, ReportJYDetailActivity.class).get();
        // Ranges show as low~high; the detail rows are awaited because they fill in after the
        // screen opens.
        waitFor(() -> texts(detail.findViewById(R.id.report_report_jy_list_item)).contains("1.003~1.030"));
        assertTrue(texts(detail.findViewById(R.id.report_report_jy_list_item)).contains("4.5~8.0"));
    }

    @Test
    public void recreatedSearchKeepsItsTabsAndCards() throws Exception {
        ActivityController<ReportSearchActivity> search = openSearch();
        tab(search.get(), 0);
        tab(search.get(), 1);
        // After recreate the fragments are read again; the TreeSet sorts the type-card pairs, so
        // the check holds whatever order the fragment manager returns.
        search.recreate();
        Set<String> tabs = new TreeSet<String>();
        for (Fragment f : search.get().getSupportFragmentManager().getFragments()) {
            tabs.add(((ReportSearchFragment) f).type + " " + ((ReportSearchFragment) f).card);
        }
        assertEquals("[0 100001, 1 100001]", tabs.toString());
    }

    @Test
    public void cardWithoutReportsShowsTheEmptyText() throws Exception {
        login("13800000000");
        final ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class,
                new Intent().putExtra("type", 0).putExtra("patientId", "100002")).setup().get();
        final TextView empty = (TextView) list.findViewById(android.R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(list.getString(R.string.list_no_data), empty.getText().toString());
    }
}
