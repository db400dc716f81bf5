package hospital.server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The replacement server's calls for feedback and the app's version list, and the terms page.
 * Collection disclaimers (seed more.json): {hospital_id, title, content}.
 */
final class MoreApis {

    private MoreApis() {
    }

    static void register(final HospitalServer server) {
        // The hospital's terms page, as WebClientActivity shows it.
        server.page("/hospitalDisclaimer.htm", new HospitalServer.Page() {
            @Override
            public String html(Map<String, String> query) throws JSONException {
                JSONObject terms = server.find("disclaimers", "hospital_id", String.valueOf(query.get("hospitalId")));
                return terms == null ? null : HospitalServer.html(terms.getString("title"), terms.getString("content"));
            }
        });
        // Each feedback is kept in "suggestions"; the reply has no payload.
        server.register("api.hnsrmyy.suggestion", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                server.rows("suggestions").put(new JSONObject().put("id", server.nextId("suggestions"))
                        .put("suggestion", request.require("suggestion")).put("contact", request.get("contact"))
                        .put("type", request.get("type")).put("source_type", request.get("source_type"))
                        .put("create_time", Dates.now()));
                return new JSONObject();
            }
        });
        // The versions of the app per os ("1" Android), as UpdateUitl reads them: data.versionList.
        server.register("api.hnsrmyy.app.version", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws JSONException {
                return new JSONObject().put("data", new JSONObject().put("versionList", server.rows("app_versions")));
            }
        });
    }
}
