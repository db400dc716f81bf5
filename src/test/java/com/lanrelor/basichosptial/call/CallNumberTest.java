/*
 * Robolectric tests drive the call-number screens: each test logs in as one of two accounts where
 * it needs to, then builds a screen either from the home grid's click or directly. It lets waitFor
 * hold until an asynchronous reply has filled a view. Then it compares the texts that the text
 * helper flattens out of the view tree. The department-switch check also covers the placeholder
 * the queue shows while the next reply is pending.
 */
package com.lanrelor.basichosptial.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.basichosptial.call.task.CallNumberDepSecondTask;
import com.lanrelor.hn.renming.patient.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.HomeActivity;

public class CallNumberTest extends AppTest {

    /** From the home grid: the departments of today's paid entries, the user's numbers and the number being called. */
    @Test
    public void queueOfTodaysPaidEntries() throws Exception {
        login("13800000000");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The grid item may not exist right after setup, so the click waits until findViewById
        // returns it.
        waitFor(() -> home.findViewById(R.id.home_item_10) != null);
        home.findViewById(R.id.home_item_10).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CallNumberQueueActivity.class.getName(), intent.getComponent().getClassName());
        // The queue screen is built from the exact intent the click started, so it receives
        // whatever extras the home screen put there.
        CallNumberQueueActivity queue = Robolectric.buildActivity(CallNumberQueueActivity.class, intent).setup().get();
        waitFor(() -> "2".equals(queue.cur_num.getText().toString()));
        assertEquals("儿科|骨科|", text(queue.dept_listview));
        assertEquals("张小明,|3号|", text(queue.second_listview));
        // Clicking the second department row switches the queue; cur_num shows "--" at once,
        // before that department's reply arrives and sets its number.
        queue.dept_listview.getChildAt(1).performClick();
        assertEquals("--", queue.cur_num.getText().toString());
        waitFor(() -> "3".equals(queue.cur_num.getText().toString()));
        assertEquals("张三,|5号|", text(queue.second_listview));
        assertEquals(View.GONE, queue.empty.getVisibility());
    }

    @Test
    public void noEntryTodayShowsTheEmptyText() throws Exception {
        login("13900000000");
        // Built without the home grid's intent, under the second account; the empty text must show
        // and the call layout must be gone.
        CallNumberQueueActivity queue = Robolectric.setupActivity(CallNumberQueueActivity.class);
        waitFor(() -> queue.empty.getVisibility() == View.VISIBLE);
        assertEquals(queue.getString(R.string.call_queue_no_data), queue.empty.getText().toString());
        assertEquals(View.GONE, queue.layout_call.getVisibility());
    }

    /** Unreached tabbed list: its page shows the number each department is calling. */
    @Test
    public void callNumberListPage() throws Exception {
        CallNumberListActivity list = Robolectric.setupActivity(CallNumberListActivity.class);
        waitFor(() -> text(list.pager).contains("骨科|3"));
        assertTrue(text(list.tabs).contains("门诊叫号"));
    }

    /** A department's reply without a result array (nothing queued) gives an empty list. */
    @Test
    public void departmentReplyWithoutResultIsAnEmptyList() throws Exception {
        login("13800000000");
        CallNumberQueueActivity queue = Robolectric.setupActivity(CallNumberQueueActivity.class);
        // parse is called directly on a reply holding only ret_code, so the no-result case is
        // checked without a network round trip.
        assertEquals(0, new CallNumberDepSecondTask(queue, queue).parse(new JSONObject("{\"ret_code\":0}")).size());
    }

    /** The texts shown in a view and its children. */
    private static String text(View view) {
        // Depth-first: each visible TextView adds its text plus '|', and a view that is not
        // VISIBLE hides its whole subtree. So a list with rows A and B gives "A|B|", and a GONE
        // view adds nothing.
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
