/*
 * Checks the article screens against the rows seeded in the replacement server. Helpers pick the
 * seeded rows of a category, find a screen's ItemListFragment by its pager tag or in
 * list_container, and wait until its adapter holds the expected count. Others tap a row and start
 * the activity it asked for, and compare a detail screen's title, date and body with the seeded
 * row. Tests cover the tabbed list and its paging, weekly articles and their related list,
 * medicine news by category, and recreation of each screen.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.lanrelor.hn.renming.patient.R;
import com.pelvofen.widget.LinearListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppTest;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.ItemListFragment;

public class ArticleTest extends AppTest {

    /** The seeded rows of a collection whose class_id is classId, in order. */
    private List<JSONObject> seeded(String collection, int classId) throws Exception {
        // Keeps the server's order, which is the order the lists must show.
        List<JSONObject> rows = new ArrayList<JSONObject>();
        JSONArray all = server.rows(collection);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getInt("class_id") == classId) {
                rows.add(all.getJSONObject(i));
            }
        }
        return rows;
    }

    /** The list of tab i (or of the list fragment), once n rows have arrived. */
    private ListView list(FragmentActivity a, String tag, final int n) throws Exception {
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id plus the
        // position, so tag is the page index as a string; a null tag means the screen holds a
        // single list in list_container.
        final ItemListFragment<?, ?> f = (ItemListFragment<?, ?>) (tag == null
                ? a.getSupportFragmentManager().findFragmentById(R.id.list_container)
                : a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + tag));
        // Waits for exactly n rows, so a list showing more or fewer never passes.
        waitFor(() -> rows(f.getListView()) == n);
        return f.getListView();
    }

    private static int rows(ListView l) {
        // The ListView wraps its adapter when a header or footer is added, so the wrapped
        // adapter's count gives only the data rows.
        return ((WrapperListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Taps row i and starts the screen it opens. */
    private <T extends Activity> T open(Activity from, ListView l, int i, Class<T> cls) {
        // No view is passed; the row is chosen by position and id, both i.
        l.performItemClick(null, i, i);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the started intent gives the new screen the extras that the list put in
        // it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the detail's body and checks it shows the seeded article. */
    private void assertDetail(final Activity d, JSONObject row) throws Exception {
        waitFor(() -> text(d, R.id.article_body).length() > 0);
        assertEquals(row.getString("title"), text(d, R.id.article_detail_title));
        assertEquals(row.getString("date"), text(d, R.id.article_detail_date));
        // The body view holds rendered text, not HTML, so only the seeded body's first paragraph
        // is compared, as a prefix: "<p>A</p><p>B</p>" becomes "A".
        assertTrue(text(d, R.id.article_body).startsWith(row.getString("body").replaceAll("<p>|</p>.*", "")));
    }

    @Test
    public void tabListsItsCategoryAndPagesOn() throws Exception {
        ArticleTabCategroryActivity a = Robolectric.setupActivity(ArticleTabCategroryActivity.class);
        List<JSONObject> news = seeded("articles", 11);
        // The first tab's first page holds 20 rows of category 11.
        final ListView l = list(a, "0", 20);
        assertEquals(news.get(0).getString("title"), ((ListItemActicleModel) l.getItemAtPosition(0)).title);
        // scrolled to the end, the list shows its footer, then loads the next page
        waitFor(() -> {
            // Repeated on every pass, because each new page moves the end further down; the layout
            // to 480 by 800 gives the list a size so the selection can scroll it.
            l.setSelection(l.getCount() - 1);
            l.layout(0, 0, 480, 800);
            return rows(l) == news.size();
        });
        for (int i = 0; i < news.size(); i++) {
            // Pages are appended in server order, with no gap and no duplicate, which is checked
            // by id.
            assertEquals(news.get(i).getLong("id"), ((ListItemActicleModel) l.getItemAtPosition(i)).id);
        }
    }

    @Test
    public void rowOpensItsDetail() throws Exception {
        ArticleTabCategroryActivity a = Robolectric.setupActivity(ArticleTabCategroryActivity.class);
        // Row 3 must open the article at index 3 of category 11.
        ArticleDetailActivity d = open(a, list(a, "0", 20), 3, ArticleDetailActivity.class);
        assertDetail(d, seeded("articles", 11).get(3));
    }

    @Test
    public void weeklyRelatedRowOpensSecondDetail() throws Exception {
        ArticleTabCategroryActivity a = Robolectric.setupActivity(ArticleTabCategroryActivity.class);
        // The first child of the tabs view is the strip of tab views; its child 1 is the second
        // tab, whose page tag is "1".
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(1).performClick();
        List<JSONObject> weekly = seeded("articles", 1);
        // The second tab lists every weekly article, class_id 1, so the wait expects all of them.
        final WeekArticleDetailActivity w = open(a, list(a, "1", weekly.size()), 0, WeekArticleDetailActivity.class);
        assertDetail(w, weekly.get(0));
        // the related articles are the other weekly ones
        LinearListView related = (LinearListView) w.findViewById(R.id.article_detial_sub_list);
        assertEquals(View.VISIBLE, w.findViewById(R.id.article_detial_sub_article).getVisibility());
        assertEquals(weekly.size() - 1, related.getChildCount());
        // The related list leaves out the open article 0, so its child 0 is weekly article 1 and
        // its child 1 is weekly article 2.
        related.getChildAt(1).performClick();
        Intent intent = shadowOf(w).getNextStartedActivity();
        WeekArticleDetail2Activity w2 = Robolectric.buildActivity(WeekArticleDetail2Activity.class, intent).setup().get();
        assertDetail(w2, weekly.get(2));
    }

    @Test
    public void medicineNewsOfACategoryOpenTheirDetail() throws Exception {
        ArticleCategoryActivity c = Robolectric.setupActivity(ArticleCategoryActivity.class);
        ListView categories = (ListView) c.findViewById(R.id.list_view);
        // Category row 0 opens the list of medicine news with class_id 11.
        ArticleListActivity news = open(c, categories, 0, ArticleListActivity.class);
        List<JSONObject> rows = seeded("medicine_news", 11);
        MedinineNewsDetailActivity d = open(news, list(news, null, rows.size()), 1, MedinineNewsDetailActivity.class);
        assertDetail(d, rows.get(1));
    }

    @Test
    public void recreatedScreensKeepTheirArticle() throws Exception {
        // Recreating right after setup replaces the first instance with one built from its saved
        // state, and that new instance must still load the first tab.
        ArticleTabCategroryActivity a = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().recreate().get();
        ListView l = list(a, "0", 20);
        assertEquals(seeded("articles", 11).get(0).getLong("id"), ((ListItemActicleModel) l.getItemAtPosition(0)).id);
        l.performItemClick(null, 2, 2);
        Intent intent = shadowOf(a).getNextStartedActivity();
        // The detail is recreated too, before its body has loaded, so it must keep which article
        // it shows.
        ArticleDetailActivity d = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().recreate().get();
        assertDetail(d, seeded("articles", 11).get(2));
    }

    /** The medicine news list and the medicine and weekly details keep their category or article when recreated. */
    @Test
    public void recreatedListAndDetailsKeepTheirArticle() throws Exception {
        ArticleCategoryActivity c = Robolectric.setupActivity(ArticleCategoryActivity.class);
        ((ListView) c.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(c).getNextStartedActivity();
        ArticleListActivity news = recreated(ArticleListActivity.class, intent);
        // The recreated list must still take its header title from the class_name extra.
        assertEquals(intent.getStringExtra("class_name"), text(news, R.id.header_title));
        List<JSONObject> rows = seeded("medicine_news", 11);
        list(news, null, rows.size()).performItemClick(null, 1, 1);
        assertDetail(recreated(MedinineNewsDetailActivity.class, shadowOf(news).getNextStartedActivity()), rows.get(1));
        ArticleTabCategroryActivity a = Robolectric.setupActivity(ArticleTabCategroryActivity.class);
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1).performClick();
        List<JSONObject> weekly = seeded("articles", 1);
        list(a, "1", weekly.size()).performItemClick(null, 0, 0);
        WeekArticleDetailActivity w = recreated(WeekArticleDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertDetail(w, weekly.get(0));
        ((LinearListView) w.findViewById(R.id.article_detial_sub_list)).getChildAt(1).performClick();
        assertDetail(recreated(WeekArticleDetail2Activity.class, shadowOf(w).getNextStartedActivity()), weekly.get(2));
    }

    /**
     * Builds the screen from the intent, runs it to resumed, then recreates it and returns the new
     * instance.
     */
    private static <T extends Activity> T recreated(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().recreate().get();
    }
}
