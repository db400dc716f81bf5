package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The replacement server's calls for hospital detail, floors, department search, nearby places and the symptom check.
 * Collections (seed info.json):
 *   hospitals         {id, name, latitude, longitude, intro, address, phone}
 *   buildings         {id, name, floors: [{floor, faculty: [department names]}]} (ids as in the app's R.xml.hospital)
 *   places            {flag (1 medicine store, 2 hotel, 3 bank, 4 station), name, address, latitude, longitude}
 *   symptoms          {id, part (body part id of the app's body maps), symptom, sex ("1" man, "2" woman, absent: both),
 *                      min_age, max_age (optional)}
 *   symptom_questions {id, symptom, seq, title, list1: [{id, content}]}
 *   symptom_diseases  {id, name, symptoms: [symptom ids], options: [answer option ids]}
 */
final class InfoApis {

    private InfoApis() {
    }

    static void register(final HospitalServer server) {
        // The hospital's introduction page, as HospitalWebDetailActivity shows it.
        server.page("/hospitalDetail.htm", new HospitalServer.Page() {
            @Override
            public String html(Map<String, String> query) throws JSONException {
                JSONObject hospital = server.find("hospitals", "id", String.valueOf(query.get("hospitalId")));
                return hospital == null ? null : HospitalServer.html(hospital.getString("name"), hospital.getString("intro"),
                        "地址：" + hospital.getString("address"), "电话：" + hospital.getString("phone"));
            }
        });
        server.register("api.hospital.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject hospital = server.find("hospitals", "id", request.require("id"));
                if (hospital == null) {
                    throw new HospitalServer.ApiError(4001, "医院不存在");
                }
                return new JSONObject().put("hospital", hospital);
            }
        });
        server.register("api.bulid.floor.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject building = server.find("buildings", "id", request.require("id"));
                JSONArray result = new JSONArray();
                JSONArray floors = building == null ? new JSONArray() : building.getJSONArray("floors");
                for (int i = 0; i < floors.length(); i++) {
                    JSONObject floor = floors.getJSONObject(i);
                    JSONArray faculty = new JSONArray();
                    JSONArray names = floor.getJSONArray("faculty");
                    for (int j = 0; j < names.length(); j++) {
                        faculty.put(new JSONObject().put("dept_name", names.getString(j)));
                    }
                    result.put(new JSONObject().put("floor", floor.getString("floor")).put("faculty", faculty));
                }
                return request.page("result", result);
            }
        });
        server.register("api.faculty.search", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String keyword = request.get("keyword").trim().toLowerCase();
                JSONArray list = new JSONArray();
                JSONArray buildings = server.rows("buildings");
                for (int b = 0; b < buildings.length(); b++) {
                    JSONObject building = buildings.getJSONObject(b);
                    JSONArray floors = building.getJSONArray("floors");
                    for (int i = 0; i < floors.length(); i++) {
                        JSONObject floor = floors.getJSONObject(i);
                        JSONArray names = floor.getJSONArray("faculty");
                        for (int j = 0; j < names.length(); j++) {
                            if (names.getString(j).toLowerCase().contains(keyword)) {
                                list.put(new JSONObject().put("build_name", building.getString("name"))
                                        .put("build_id", building.getString("id")).put("floor", floor.getString("floor"))
                                        .put("faculty_name", names.getString(j)));
                            }
                        }
                    }
                }
                return request.page("list", list);
            }
        });
        server.register("api.hospital.perihery.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String flag = request.require("flag");
                double latitude = number(request.require("latitude"));
                double longitude = number(request.require("longitude"));
                List<JSONObject> found = new ArrayList<JSONObject>();
                JSONArray places = server.rows("places");
                for (int i = 0; i < places.length(); i++) {
                    JSONObject place = places.getJSONObject(i);
                    if (flag.equals(place.optString("flag"))) {
                        long metres = Math.round(metres(latitude, longitude, place.getDouble("latitude"), place.getDouble("longitude")));
                        found.add(new JSONObject().put("name", place.getString("name")).put("address", place.getString("address"))
                                .put("latitude", place.getDouble("latitude")).put("longitude", place.getDouble("longitude"))
                                .put("distance", String.valueOf(metres)));
                    }
                }
                Collections.sort(found, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(Long.parseLong(a.optString("distance")), Long.parseLong(b.optString("distance")));
                    }
                });
                return request.page("list", new JSONArray(found));
            }
        });
        server.register("api.symptom.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String part = request.require("body_id");
                String sex = request.get("sex");
                int age = (int) number(request.require("age"));
                JSONArray list = new JSONArray();
                JSONArray symptoms = server.rows("symptoms");
                for (int i = 0; i < symptoms.length(); i++) {
                    JSONObject symptom = symptoms.getJSONObject(i);
                    String only = symptom.optString("sex");
                    if (part.equals(symptom.optString("part")) && (only.isEmpty() || only.equals(sex))
                            && age >= symptom.optInt("min_age", 0) && age <= symptom.optInt("max_age", 200)) {
                        list.put(new JSONObject().put("id", symptom.getLong("id")).put("symptom", symptom.getString("symptom")));
                    }
                }
                return new JSONObject().put("list", list);
            }
        });
        server.register("api.symptom.question.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                List<String> picked = ids(request.require("symptom_id_list"));
                JSONArray list = new JSONArray();
                JSONArray questions = server.rows("symptom_questions");
                for (int i = 0; i < questions.length(); i++) {
                    JSONObject question = questions.getJSONObject(i);
                    if (picked.contains(question.optString("symptom"))) {
                        list.put(question);
                    }
                }
                return new JSONObject().put("list", list);
            }
        });
        server.register("api.symptom.disease.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                List<String> symptoms = ids(request.require("symptom_id_list"));
                List<String> options = ids(request.get("question_option_id_list"));
                List<JSONObject> found = new ArrayList<JSONObject>();
                JSONArray diseases = server.rows("symptom_diseases");
                for (int i = 0; i < diseases.length(); i++) {
                    JSONObject disease = diseases.getJSONObject(i);
                    int matched = matches(disease.getJSONArray("symptoms"), symptoms);
                    if (matched > 0) {
                        int score = matched + matches(disease.getJSONArray("options"), options);
                        found.add(new JSONObject().put("id", disease.getLong("id")).put("name", disease.getString("name"))
                                .put("score", score));
                    }
                }
                Collections.sort(found, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        int byScore = Integer.compare(b.optInt("score"), a.optInt("score"));
                        return byScore != 0 ? byScore : Long.compare(a.optLong("id"), b.optLong("id"));
                    }
                });
                return request.page("list", new JSONArray(found));
            }
        });
    }

    private static double number(String text) throws HospitalServer.ApiError {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new HospitalServer.ApiError(1003, "参数格式错误 " + text);
        }
    }

    /** The ids of a comma-separated list. */
    private static List<String> ids(String list) {
        return list.trim().isEmpty() ? new ArrayList<String>() : Arrays.asList(list.trim().split("\\s*,\\s*"));
    }

    private static int matches(JSONArray ids, List<String> picked) throws JSONException {
        int count = 0;
        for (int i = 0; i < ids.length(); i++) {
            if (picked.contains(ids.getString(i))) {
                count++;
            }
        }
        return count;
    }

    /** The great-circle distance in metres between two points given in degrees. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
