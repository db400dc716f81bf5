/*
 * Keeps up to three home-page poster slots in a private SharedPreferences file. store writes the
 * image URL, title and article URL of each of the first three objects in a server JSON array. init
 * reads the slots back into a SparseArray of pager items at keys 0 to 2. A slot whose image key
 * has never been written falls back to a bundled drawable and a title built from string resources,
 * so every slot shows its default until store has written it.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.hn.renming.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.adapter.HomePagerAdapter;

/**
 * 首页海报设置管理
 *
 */
public class HomePageConfig {

    /**
     * Name of the preferences file that both store and init open; saved slots are found only while
     * both use the same name.
     */
    private static final String PICTRUE_CONFIG = "pictrue_config";
    // 图片1
    public static final String TOP_PIC_1 = "top_pic_1";
    // 标题1
    public static final String TOP_TEXT_1 = "top_text_1";
    // 文章地址1
    public static final String TOP_ARTICLE_1 = "top_article_1";
    // 图片2
    public static final String TOP_PIC_2 = "top_pic_2";
    // 标题2
    public static final String TOP_TEXT_2 = "top_text_2";
    // 文章地址2
    public static final String TOP_ARTICLE_2 = "top_articlet_2";
    // 图片3
    public static final String TOP_PIC_3 = "top_pic_3";
    // 标题3
    public static final String TOP_TEXT_3 = "top_text_3";
    // 文章地址3
    public static final String TOP_ARTICLE_3 = "top_article_3";

    /**
     * 保存设置项
     *
     * @param context
     * @param config  后台返回的参数
     */
    public static void store(Context context, JSONArray config) {
        // A null context or a null array writes nothing and leaves earlier slots in place.
        if (config == null || context == null) {
            return;
        }

        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPs.edit();
        int length = config.length();
        // Slots are filled by array index, and entries past index 2 are ignored. Slots not reached
        // keep their old values: after an earlier array of three items, storing a one-item array
        // changes slot 1 only, while slots 2 and 3 keep the old content.
        for (int i = 0; i < length; i++) {
            JSONObject obj = config.optJSONObject(i);
            // An entry that is not a JSON object is skipped, so its slot also keeps its previous
            // values.
            if (obj != null) {
                switch (i) {
                    case 0:
                        // optString returns an empty string for a missing key, so a written slot
                        // always has a non-null image value and init uses it instead of the
                        // default.
                        edit.putString(TOP_PIC_1, obj.optString("imgurl"));
                        edit.putString(TOP_TEXT_1, obj.optString("title"));
                        edit.putString(TOP_ARTICLE_1, obj.optString("article_url"));
                        break;
                    case 1:
                        edit.putString(TOP_PIC_2, obj.optString("imgurl"));
                        edit.putString(TOP_TEXT_2, obj.optString("title"));
                        edit.putString(TOP_ARTICLE_2, obj.optString("article_url"));
                        break;
                    case 2:
                        edit.putString(TOP_PIC_3, obj.optString("imgurl"));
                        edit.putString(TOP_TEXT_3, obj.optString("title"));
                        edit.putString(TOP_ARTICLE_3, obj.optString("article_url"));
                        break;
                    default:
                        break;
                }
            }
        }

        // The edits are written only here, in one synchronous batch.
        edit.commit();

    }

    /**
     * 初始化设置项，如果没有就用默认的
     *
     * @param context
     * @param pagerItems
     */
    public static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> pagerItems) {
        if (context == null || pagerItems == null) {
            return;
        }
        SharedPreferences sharedPs = context.getSharedPreferences(PICTRUE_CONFIG, Context.MODE_PRIVATE);

        // Each call replaces whatever pagerItems held at that index.
        init(context, pagerItems, 0, sharedPs);
        init(context, pagerItems, 1, sharedPs);
        init(context, pagerItems, 2, sharedPs);


    }

    private static void init(Context context, SparseArray<HomePagerAdapter.HomePagerItem> pagerItems, int position, SharedPreferences sharedPs) {
        // A new item is made on each call, so the three entries never share an object.
        HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();
        switch (position) {
            case 0:
                String pic1 = sharedPs.getString(TOP_PIC_1, null);
                // Only an absent image key selects the default drawable and formatted hospital
                // title, with url and article left unset; otherwise all three values come from the
                // same slot in the preferences file.
                if (pic1 == null) {
                    item.resId = R.drawable.bg_header_1;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    item.url = pic1;
                    item.text = sharedPs.getString(TOP_TEXT_1, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_1, null);
                }
                pagerItems.put(0, item);
                break;
            case 1:
                String pic2 = sharedPs.getString(TOP_PIC_2, null);
                if (pic2 == null) {
                    item.resId = R.drawable.bg_header_2;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    item.url = pic2;
                    item.text = sharedPs.getString(TOP_TEXT_2, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_2, null);
                }
                pagerItems.put(1, item);
                break;
            case 2:
                String pic3 = sharedPs.getString(TOP_PIC_3, null);
                if (pic3 == null) {
                    item.resId = R.drawable.bg_header_3;
                    item.text = context.getString(R.string.head_text, context.getString(R.string.hospital_name));
                } else {
                    item.url = pic3;
                    item.text = sharedPs.getString(TOP_TEXT_3, null);
                    item.article = sharedPs.getString(TOP_ARTICLE_3, null);
                }
                pagerItems.put(2, item);
                break;
            default:
                break;
        }
    }
}
