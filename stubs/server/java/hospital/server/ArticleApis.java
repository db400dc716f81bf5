package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The replacement server's calls for health articles and the health encyclopedia.
 * Collections (seed articles.json):
 *   articles       {id, class_id (an id of the app's article_category_type; below 10 weekly), title, date,
 *                  content (summary), body (html), source}
 *   medicine_news  {id, class_id, title, date, content (summary), body (html)}
 *   pedia_disease_categories, pedia_drug_categories, pedia_assay_categories {id, name}
 *   pedia_diseases, pedia_assays {id, class_id, name, sections: [{title, content}]}; pedia_aids {id, name, sections}
 *   pedia_drugs    {id, class_id, name, forensic_classification, component, dosage, indication,
 *                  contraindications, precautions, adverse_reactions}
 *   pedia_bacterins {id, name, date (when it is given, may be ""), bacterin_alphabet, prophylaxis_disease,
 *                  inoculation_position, inoculation_way, inoculation_count, inoculation_dosage_count, memo}
 * Lists are paged and keep the seed's order.
 */
final class ArticleApis {

    private static final String[] ARTICLE = {"id", "title", "date", "content", "small_photo", "big_photo"};
    private static final String[] ENTRY = {"id", "name"};

    private ArticleApis() {
    }

    static void register(final HospitalServer server) {
        list(server, "api.article.list", "articles", "class_id", ARTICLE);
        list(server, "api.article.week.list", "articles", "class_id", ARTICLE);
        list(server, "api.medicine.news.list", "medicine_news", "class_id", ARTICLE);
        server.register("api.article.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                return new JSONObject().put("article", detail(entry(server, "articles", request)));
            }
        });
        server.register("api.article.week.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                // The related articles are the others of the same weekly category.
                JSONObject article = entry(server, "articles", request);
                JSONArray related = new JSONArray();
                JSONArray rows = server.rows("articles");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    if (row.optString("class_id").equals(article.optString("class_id"))
                            && !row.optString("id").equals(article.optString("id"))) {
                        related.put(HospitalServer.copy(row, ARTICLE));
                    }
                }
                return new JSONObject().put("article", detail(article)).put("list", related);
            }
        });
        server.register("api.medicine.news.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                return new JSONObject().put("article", detail(entry(server, "medicine_news", request)));
            }
        });

        list(server, "api.disease.category.list", "pedia_disease_categories", null, ENTRY);
        list(server, "api.disease.list", "pedia_diseases", "class_id", ENTRY);
        sections(server, "api.disease.detail", "pedia_diseases");
        list(server, "api.drug.category.list", "pedia_drug_categories", null, ENTRY);
        list(server, "api.drug.list", "pedia_drugs", "class_id", ENTRY);
        whole(server, "api.drug.detail", "pedia_drugs", "drug");
        list(server, "api.aid.list", "pedia_aids", null, ENTRY);
        sections(server, "api.aid.detail", "pedia_aids");
        list(server, "api.assay.category.list", "pedia_assay_categories", null, ENTRY);
        list(server, "api.assay.list", "pedia_assays", "class_id", ENTRY);
        sections(server, "api.assay.detail", "pedia_assays");
        list(server, "api.bacterin.list", "pedia_bacterins", null, "id", "name", "date");
        whole(server, "api.bacterin.detail", "pedia_bacterins", "bacterin");
    }

    /** A paged list of the rows (their fields only), those whose byField is the call's value when byField is set. */
    private static void list(final HospitalServer server, String api, final String collection, final String byField,
            final String... fields) {
        server.register(api, new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String value = byField == null ? null : request.require(byField);
                JSONArray list = new JSONArray();
                JSONArray rows = server.rows(collection);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    if (value == null || value.equals(row.optString(byField))) {
                        list.put(HospitalServer.copy(row, fields));
                    }
                }
                return request.page("list", list);
            }
        });
    }

    /** An entry's sections as {"list":[{title, content}]}. */
    private static void sections(final HospitalServer server, String api, final String collection) {
        server.register(api, new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONArray sections = entry(server, collection, request).optJSONArray("sections");
                return new JSONObject().put("list", sections == null ? new JSONArray() : sections);
            }
        });
    }

    /** The whole entry under key. */
    private static void whole(final HospitalServer server, String api, final String collection, final String key) {
        server.register(api, new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                return new JSONObject().put(key, entry(server, collection, request));
            }
        });
    }

    /** The row of the call's id. */
    private static JSONObject entry(HospitalServer server, String collection, HospitalServer.Request request)
            throws HospitalServer.ApiError {
        JSONObject row = server.find(collection, "id", request.require("id"));
        if (row == null) {
            throw new HospitalServer.ApiError(4004, "内容不存在");
        }
        return row;
    }

    /** An article's detail: big photo, html body and source. */
    private static JSONObject detail(JSONObject row) throws JSONException {
        return new JSONObject().put("big_photo", row.optString("big_photo")).put("content", row.optString("body"))
                .put("source", row.optString("source"));
    }
}
