/*
 * Adds the related articles, parsed from a separate JSON array, to the fields of an article
 * detail.
 */
package zj.health.patient.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.uitls.ParseUtil;

/**
 * The detail of a weekly article with its related articles (never null).
 */
public class ArticleWeekDetailModel extends ArticleDetailModel {
    public ArrayList<ListItemActicleModel> datas;

    public ArticleWeekDetailModel(JSONObject article, JSONArray list) {
        super(article);
        // Each element of the array is parsed into a ListItemActicleModel; the article fields are
        // already set by the super call.
        datas = ParseUtil.parseList(null, list, ListItemActicleModel.class);
    }
}
