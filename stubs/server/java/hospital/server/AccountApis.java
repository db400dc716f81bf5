package hospital.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The replacement server's calls for users, sessions, treatment cards, booking/registration history and pay records.
 * It also stands in for the SMS gateway: codes and new passwords are written to the console.
 */
final class AccountApis {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApis() {
    }

    static void register(final HospitalServer server) {
        server.register("api.zsyy.login", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject user = server.find("users", "login_name", request.require("login_name"));
                if (user == null || !user.optString("password").equals(request.require("password"))) {
                    throw new HospitalServer.ApiError(2001, "手机号或密码错误");
                }
                return loggedIn(server, user);
            }
        });
        HospitalServer.Api sendCode = new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String phone = request.require("phone");
                String code = digits(6);
                JSONObject row = server.find("sms_codes", "phone", phone);
                if (row == null) {
                    server.rows("sms_codes").put(new JSONObject().put("phone", phone).put("code", code));
                } else {
                    row.put("code", code);
                }
                sms(phone, "您的验证码是 " + code);
                return new JSONObject();
            }
        };
        server.register("api.zsyy.regist.valid", sendCode);
        server.register("api.regist.valid", sendCode);
        server.register("api.zsyy.user.regist", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String phone = request.require("phone");
                JSONObject code = code(server, request, phone);
                if (server.find("users", "login_name", phone) != null) {
                    throw new HospitalServer.ApiError(2003, "该手机号已注册");
                }
                JSONObject user = new JSONObject().put("id", String.valueOf(server.nextId("users"))).put("login_name", phone)
                        .put("password", request.require("password")).put("name", "").put("sex", "").put("id_card", "")
                        .put("treate_card", "").put("address", "");
                server.rows("users").put(user);
                code.put("code", "");
                return loggedIn(server, user);
            }
        });
        server.register("api.zsyy.forgot.password", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String phone = request.require("phone");
                JSONObject user = server.find("users", "login_name", phone);
                if (user == null) {
                    throw new HospitalServer.ApiError(2004, "该手机号未注册");
                }
                String pass = digits(6);
                user.put("password", encryptPass(pass));
                sms(phone, "您的新密码是 " + pass + "，请登录后修改");
                return new JSONObject();
            }
        });
        server.register("api.zsyy.change.password", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject user = request.user();
                if (!user.optString("password").equals(request.require("old_psw"))) {
                    throw new HospitalServer.ApiError(2005, "原密码错误");
                }
                user.put("password", request.require("new_psw"));
                return new JSONObject();
            }
        });
        server.register("api.zsyy.info.modify", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                request.user().put("name", request.require("name")).put("id_card", request.require("id_card"))
                        .put("treate_card", request.get("treate_card")).put("sex", request.get("sex"))
                        .put("address", request.get("address"));
                return new JSONObject();
            }
        });

        // Cards bound to a user, as {name, card, id, phone, idCard}.
        server.register("api.hnsrmyy.ali.account.card.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String userId = request.require("identify");
                JSONArray result = new JSONArray();
                JSONArray bindings = server.rows("bindings");
                for (int i = 0; i < bindings.length(); i++) {
                    JSONObject binding = bindings.getJSONObject(i);
                    JSONObject card = server.find("cards", "card", binding.getString("card"));
                    if (card != null && userId.equals(binding.getString("user_id"))) {
                        result.put(new JSONObject().put("name", card.getString("name")).put("card", card.getString("card"))
                                .put("id", card.getString("card")).put("phone", card.optString("tel"))
                                .put("idCard", card.optString("idcard")));
                    }
                }
                return request.page("result", result);
            }
        });
        // Binds a card, named by its number or its holder's ID-card number, when name and phone match it.
        server.register("api.hnsrmyy.app.account", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject user = server.find("users", "id", request.require("id"));
                if (user == null) {
                    throw new HospitalServer.ApiError(1001, "请先登录");
                }
                String number = request.require("card");
                JSONObject card = server.find("cards", "card", number);
                if (card == null) {
                    card = server.find("cards", "idcard", number);
                }
                if (card == null) {
                    throw new HospitalServer.ApiError(2101, "就诊卡不存在");
                }
                if (!card.getString("name").equals(request.require("name"))
                        || !card.optString("tel").equals(request.require("phone"))) {
                    throw new HospitalServer.ApiError(2102, "姓名或手机号与就诊卡登记信息不符");
                }
                if (binding(server, user.getString("id"), card.getString("card")) >= 0) {
                    throw new HospitalServer.ApiError(2103, "该就诊卡已绑定");
                }
                server.rows("bindings").put(new JSONObject().put("user_id", user.getString("id")).put("card", card.getString("card")));
                return new JSONObject().put("ret_info", "绑定成功");
            }
        });
        server.register("api.hnsrmyy.app.unbind", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                int index = binding(server, request.user().getString("id"), request.require("card"));
                if (index < 0) {
                    throw new HospitalServer.ApiError(2104, "未绑定该就诊卡");
                }
                server.rows("bindings").remove(index);
                return new JSONObject().put("ret_info", "解绑成功");
            }
        });
        // A new card gets the next free number; one card per ID-card number.
        server.register("api.hnsrmyy.card", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String idcard = request.require("idcard");
                if (server.find("cards", "idcard", idcard) != null) {
                    throw new HospitalServer.ApiError(2105, "该身份证号已办理就诊卡");
                }
                long number = 100000;
                JSONArray cards = server.rows("cards");
                for (int i = 0; i < cards.length(); i++) {
                    number = Math.max(number, cards.getJSONObject(i).optLong("card"));
                }
                String card = String.valueOf(number + 1);
                cards.put(new JSONObject().put("card", card).put("name", request.require("name")).put("sex", request.get("sex"))
                        .put("idcard", idcard).put("address", request.get("address")).put("tel", request.require("tel")));
                return new JSONObject().put("ret_info", "办卡成功，卡号 " + card);
            }
        });

        server.register("api.hnsrmyy.order.order.query", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONArray result = new JSONArray();
                for (JSONObject row : ofCard(server, "appointments", request.require("card"), "create_time")) {
                    result.put(history(row).put("order_id", row.optInt("id")).put("time_slot", row.optString("time_slot"))
                            .put("password", row.optString("pass_word")));
                }
                return request.page("result", result);
            }
        });
        server.register("api.hnsrmyy.clinic.record.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONArray result = new JSONArray();
                for (JSONObject row : ofCard(server, "registrations", request.require("card"), "create_time")) {
                    result.put(history(row).put("clinic_id", row.optInt("id")));
                }
                return request.page("result", result);
            }
        });
        // One booking ("01") or registration ("02").
        server.register("api.hnsrmyy.record.details", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                String id = request.require("id");
                JSONObject row = server.find("02".equals(request.get("type")) ? "registrations" : "appointments", "id", id);
                if (row == null) {
                    throw new HospitalServer.ApiError(2201, "记录不存在");
                }
                return new JSONObject().put("result", new JSONObject().put("id", id).put("dept_name", row.optString("dept_name"))
                        .put("doctor_name", row.optString("doctor_name")).put("clinic_date", row.optString("clinic_date"))
                        .put("time_desc", row.optString("time_range")).put("time_slot", row.optString("time_slot"))
                        .put("patient_name", row.optString("name")).put("card", row.optString("card"))
                        .put("phone", row.optString("phone")).put("clinic_no", row.optString("clinic_no"))
                        .put("fee", row.optString("fee")).put("pass_word", row.optString("pass_word"))
                        .put("order_status", row.optString("order_status")).put("create_time", row.optString("create_time"))
                        .put("address", row.optString("addr")));
            }
        });

        server.register("api.hnsrmyy.pay.record.list", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONArray result = new JSONArray();
                for (JSONObject row : ofCard(server, "payrecords", request.require("card"), "payTimes")) {
                    result.put(new JSONObject().put("id", row.optInt("id")).put("patientName", row.optString("patientName"))
                            .put("deptName", row.optString("deptName")).put("fee", row.optString("fee"))
                            .put("type", row.optString("type")).put("card", row.optString("card"))
                            .put("payTimes", row.optString("payTimes")));
                }
                return request.page("result", result);
            }
        });
        server.register("api.hnsrmyy.pay.record.detail", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject row = server.find("payrecords", "id", request.require("id"));
                if (row == null) {
                    throw new HospitalServer.ApiError(2301, "缴费记录不存在");
                }
                JSONArray lines = row.optJSONArray("lines");
                return request.page("obillingList", lines == null ? new JSONArray() : lines);
            }
        });
    }

    private static JSONObject loggedIn(HospitalServer server, JSONObject user) throws JSONException {
        return new JSONObject().put("session_id", server.login(user)).put("user", new JSONObject()
                .put("id", user.getString("id")).put("login_name", user.getString("login_name"))
                .put("name", user.optString("name")).put("sex", user.optString("sex"))
                .put("_id_card", user.optString("id_card")).put("treate_card", user.optString("treate_card"))
                .put("address", user.optString("address")));
    }

    /** The fields a booking and a registration row share in the history lists. */
    private static JSONObject history(JSONObject row) throws JSONException {
        return new JSONObject().put("dept_name", row.optString("dept_name")).put("doctor_name", row.optString("doctor_name"))
                .put("clinic_date", row.optString("clinic_date")).put("order_status", row.optString("order_status"))
                .put("pay_status", row.optString("pay_status")).put("patient_name", row.optString("name"))
                .put("fee", row.optString("fee")).put("time_range", row.optString("time_range"))
                .put("clinic_no", row.optString("clinic_no")).put("create_time", row.optString("create_time"));
    }

    /** The rows of a collection for one card, newest (by the time field) first. */
    private static List<JSONObject> ofCard(HospitalServer server, String name, String card, final String time)
            throws JSONException {
        List<JSONObject> list = new ArrayList<JSONObject>();
        JSONArray rows = server.rows(name);
        for (int i = 0; i < rows.length(); i++) {
            if (card.equals(rows.getJSONObject(i).optString("card"))) {
                list.add(rows.getJSONObject(i));
            }
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.optString(time).compareTo(a.optString(time));
            }
        });
        return list;
    }

    /** The index of the user's binding of card in "bindings", or -1. */
    private static int binding(HospitalServer server, String userId, String card) throws JSONException {
        JSONArray bindings = server.rows("bindings");
        for (int i = 0; i < bindings.length(); i++) {
            JSONObject row = bindings.getJSONObject(i);
            if (userId.equals(row.getString("user_id")) && card.equals(row.getString("card"))) {
                return i;
            }
        }
        return -1;
    }

    private static String digits(int count) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < count; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    /** What the SMS gateway would text; a person reads it on the server's console. */
    private static void sms(String phone, String text) {
        System.out.println("[短信] " + phone + "：" + text);
    }

    /** The app's AesUtils.encryptPass: AES/ECB/PKCS5 with the MD5 of the app key, Base64. */
    static String encryptPass(String pass) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest("zj.health.patient".getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(pass.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SMS code row of the phone, when the call's "valid" is the code last sent to it. */
    static JSONObject code(HospitalServer server, HospitalServer.Request request, String phone)
            throws HospitalServer.ApiError, JSONException {
        JSONObject code = server.find("sms_codes", "phone", phone);
        String valid = request.get("valid").trim();
        if (code == null || valid.isEmpty() || !valid.equals(code.getString("code"))) {
            throw new HospitalServer.ApiError(2002, "验证码错误");
        }
        return code;
    }
}
