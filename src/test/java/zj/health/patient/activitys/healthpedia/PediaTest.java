/*
 * Checks the health encyclopedia screens against the replacement server's collections. SCREENS
 * gives the activity each menu row must open. assertRows waits until the list in list_container
 * holds the expected count, then renders each row and joins its visible texts. Expected rows come
 * from server rows: names filtered by class_id, detail sections as a title then its content, or
 * label and value pairs. Taps stay in the same activity: its list changes from categories to items
 * to detail rows, and back returns one level.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zj.health.patient.AppTest;
import zj.health.patient.activitys.healthpedia.assay.AssayCategoryActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.fristaid.FristAidFristListActivity;
import zj.health.patient.activitys.healthpedia.medicine.MedicineCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;
import zj.health.patient.ui.ItemListFragment;

public class PediaTest extends AppTest {

    /**
     * A screen's index here is its menu row, so row 0 must open the disease categories and row 5
     * the vaccines.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(DiseaseCategroyListActivity.class, MedicineCategroyListActivity.class,
            FristAidFristListActivity.class, AssayCategoryActivity.class, ToolListActivity.class, VaccineActivity.class);

    /** Taps row i of the encyclopedia menu and starts the screen it opens. */
    private Activity open(int row) {
        HealthCategoryActivity h = Robolectric.setupActivity(HealthCategoryActivity.class);
        ((ListView) h.findViewById(R.id.list_view)).performItemClick(null, row, row);
        Intent intent = shadowOf(h).getNextStartedActivity();
        assertEquals(SCREENS.get(row).getName(), intent.getComponent().getClassName());
        // Built from the intent so the screen gets the extras that the menu put in it.
        return Robolectric.buildActivity(SCREENS.get(row), intent).setup().get();
    }

    private ListView list(Activity a) {
        ItemListFragment<?, ?> f = (ItemListFragment<?, ?>) ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentById(R.id.list_container);
        // This is null while no list fragment is attached; count turns that into -1, so a wait
        // keeps going.
        return f == null ? null : f.getListView();
    }

    private static int count(ListView l) {
        // The wrapped adapter's count leaves out any header or footer the ListView adds.
        return l == null ? -1 : ((WrapperListAdapter) l.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The texts of the rows shown once there are as many as expected. */
    private void assertRows(final Activity a, List<String> expected) throws Exception {
        waitFor(() -> count(list(a)) == expected.size());
        ListView l = list(a);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < expected.size(); i++) {
            // Each row view is made fresh by the adapter, so rows off screen are checked as well.
            rows.add(text(l.getAdapter().getView(i, null, l)));
        }
        assertEquals(expected, rows);
    }

    /** The visible texts of a row, joined by a space. */
    private static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        String s = "";
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // Texts are joined depth first with single spaces and hidden children are skipped:
                // a name view "卡介苗" beside a time view "出生时" gives "卡介苗 出生时".
                s += (s.isEmpty() ? "" : " ") + text(child);
            }
        }
        return s;
    }

    private void tap(Activity a, int i) {
        list(a).performItemClick(null, i, i);
    }

    /** Field of each row of a collection, whose class_id is classId when classId > 0. */
    private List<String> names(String collection, int classId) throws Exception {
        List<String> names = new ArrayList<String>();
        JSONArray rows = server.rows(collection);
        for (int i = 0; i < rows.length(); i++) {
            // A classId of 0 means no filter, for collections without categories.
            if (classId == 0 || rows.getJSONObject(i).getInt("class_id") == classId) {
                names.add(rows.getJSONObject(i).getString("name"));
            }
        }
        return names;
    }

    /** An entry's detail rows: each section's title then its content. */
    private List<String> sections(String collection, int id) throws Exception {
        List<String> rows = new ArrayList<String>();
        // The entry is looked up by its id as a string, and each section adds two rows.
        JSONArray sections = server.find(collection, "id", String.valueOf(id)).getJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            rows.add(sections.getJSONObject(i).getString("title"));
            rows.add(sections.getJSONObject(i).getString("content"));
        }
        return rows;
    }

    /** Label and value rows of the given fields of an entry. */
    private List<String> fields(String collection, int id, int[] labels, String... keys) throws Exception {
        JSONObject row = server.find(collection, "id", String.valueOf(id));
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < keys.length; i++) {
            // labels[i] pairs with keys[i], so both must be in the same order, and labels needs at
            // least as many entries as keys.
            rows.add(RuntimeEnvironment.getApplication().getString(labels[i]));
            rows.add(row.getString(keys[i]));
        }
        return rows;
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        for (int i = 0; i < SCREENS.size(); i++) {
            // open itself asserts the activity class, so walking every row is the whole test.
            open(i);
        }
    }

    @Test
    public void diseaseCategoriesListDiseasesThatOpenTheirDetail() throws Exception {
        Activity a = open(0);
        assertRows(a, names("pedia_disease_categories", 0));
        // Category row 1 lists the diseases of class_id 2, and disease row 0 there is the entry
        // with id 3.
        tap(a, 1);
        assertRows(a, names("pedia_diseases", 2));
        tap(a, 0);
        assertRows(a, sections("pedia_diseases", 3));
        // Back returns to the diseases
        a.onBackPressed();
        assertRows(a, names("pedia_diseases", 2));
    }

    @Test
    public void drugDetailShowsItsRowsFromTheServer() throws Exception {
        Activity a = open(1);
        assertRows(a, names("pedia_drug_categories", 0));
        tap(a, 0);
        assertRows(a, names("pedia_drugs", 1));
        // The drug is changed on the server after the list has loaded, so the detail must be
        // fetched when the row is tapped.
        server.find("pedia_drugs", "id", "2").put("dosage", "每日两次");
        tap(a, 1);
        assertRows(a, fields("pedia_drugs", 2, new int[] {R.string.medicine_detail_name,
                R.string.medicine_detail_forensic_classification, R.string.medicine_detail_component,
                R.string.medicine_detail_dosage, R.string.medicine_detail_indication,
                R.string.medicine_detail_contraindications, R.string.medicine_detail_precautions,
                R.string.medicine_detail_adverse_reactions}, "name", "forensic_classification", "component", "dosage",
                "indication", "contraindications", "precautions", "adverse_reactions"));
        // a drug the server no longer has shows its message and no rows
        a.onBackPressed();
        assertRows(a, names("pedia_drugs", 1));
        // The list still shows the removed drug at row 0, so the tap asks for an entry the server
        // no longer has.
        server.rows("pedia_drugs").remove(0);
        tap(a, 0);
        waitFor(() -> "内容不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The count is 0, not -1: the fragment stays attached but holds no rows.
        assertEquals(0, count(list(a)));
    }

    @Test
    public void firstAidTopicsOpenTheirDetail() throws Exception {
        Activity a = open(2);
        assertRows(a, names("pedia_aids", 0));
        tap(a, 3);
        assertRows(a, sections("pedia_aids", 4));
    }

    @Test
    public void assayCategoriesListTestsThatOpenTheirDetail() throws Exception {
        Activity a = open(3);
        assertRows(a, names("pedia_assay_categories", 0));
        tap(a, 2);
        assertRows(a, names("pedia_assays", 3));
        tap(a, 1);
        assertRows(a, sections("pedia_assays", 6));
    }

    @Test
    public void vaccinesShowTheirTimeAndDetailRowsFromTheServer() throws Exception {
        Activity a = open(5);
        // The last row is only a name: its time view is not visible, because a visible empty one
        // would add a trailing space.
        assertRows(a, Arrays.asList("乙肝疫苗（第1剂） 出生24小时内", "卡介苗 出生时", "脊灰疫苗 2月龄", "百白破疫苗 3月龄",
                "麻腮风疫苗 8月龄", "流感疫苗"));
        tap(a, 4);
        // Vaccine row 4 must open the entry with id 5, shown as a label row then a value row for
        // each field.
        assertRows(a, fields("pedia_bacterins", 5, new int[] {R.string.vaccine_name,
                R.string.vaccine_bacterin_alphabet, R.string.vaccine_prophylaxis_disease,
                R.string.vaccine_inoculation_position, R.string.vaccine_inoculation_way,
                R.string.vaccine_inoculation_count, R.string.vaccine_inoculation_dosage_count, R.string.vaccine_memo},
                "name", "bacterin_alphabet", "prophylaxis_disease", "inoculation_position", "inoculation_way",
                "inoculation_count", "inoculation_dosage_count", "memo"));
    }
}
