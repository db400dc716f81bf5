/*
 * Reads the detail fields from the article JSON object; missing keys become empty strings through
 * optString.
 */
package zj.health.patient.model;

import org.json.JSONObject;

/**
 * The detail of an article: its big photo, its HTML body and its source.
 */
public class ArticleDetailModel {
    public String big_photo;
    public String content;
    public String source;

    public ArticleDetailModel(JSONObject article) {
        big_photo = article.optString("big_photo");
        content = article.optString("content");
        source = article.optString("source");
    }
}
