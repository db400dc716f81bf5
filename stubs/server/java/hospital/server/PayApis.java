package hospital.server;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The replacement server's pay flow (the WeChat pay order and its completion, which it takes as
 * paid only when the WeChat stand-in answers paid). Each kind of thing that can be paid (the
 * "type" of app.wexinPay) registers a Payable.
 */
final class PayApis {

    /** A kind of thing that can be paid. */
    interface Payable {
        /**
         * Checks that pay_id can be paid now and answers {fee, card, patientName, deptName}.
         */
        JSONObject check(HospitalServer.Request request, int payId) throws HospitalServer.ApiError, JSONException;

        /**
         * Marks the flow's thing paid and answers the result that pay.success.return shows; its
         * "lines" (optional) become the pay record's lines.
         */
        JSONObject pay(JSONObject flow) throws HospitalServer.ApiError, JSONException;
    }

    static final Map<String, Payable> PAYABLES = new HashMap<String, Payable>();

    private PayApis() {
    }

    static void register(final HospitalServer server) {
        server.register("api.hnsrmyy.app.wexinPay", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                Payable payable = PAYABLES.get(request.require("type"));
                if (payable == null) {
                    throw new HospitalServer.ApiError(3001, "不支持的支付类型");
                }
                int payId = Integer.parseInt(request.require("pay_id"));
                JSONObject item = payable.check(request, payId);
                String flowId = UUID.randomUUID().toString().replace("-", "");
                server.rows("payflows").put(new JSONObject().put("flowId", flowId).put("type", request.get("type"))
                        .put("pay_id", payId).put("fee", item.getString("fee")).put("card", item.optString("card"))
                        .put("patientName", item.optString("patientName")).put("deptName", item.optString("deptName"))
                        .put("paid", false));
                String prepayId = "wx" + flowId;
                String nonce = UUID.randomUUID().toString().replace("-", "");
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                return new JSONObject().put("appid", "hospital").put("partnerid", "hospital").put("prepayid", prepayId)
                        .put("noncestr", nonce).put("timestamp", timestamp).put("package", "Sign=WXPay")
                        .put("sign", md5(prepayId + nonce + timestamp)).put("flowId", flowId);
            }
        });
        server.register("api.hnsrmyy.pay.success.return", new HospitalServer.Api() {
            @Override
            public JSONObject handle(HospitalServer.Request request) throws HospitalServer.ApiError, JSONException {
                JSONObject flow = server.find("payflows", "flowId", request.require("flowId"));
                if (flow == null) {
                    throw new HospitalServer.ApiError(3002, "支付记录不存在");
                }
                if (!flow.getBoolean("paid")) {
                    // Paid only when WeChat (its stand-in) says so, as the real server asks WeChat.
                    if (WXAPIFactory.getAnswer() != 0) {
                        throw new HospitalServer.ApiError(3003, "未查询到支付结果");
                    }
                    JSONObject result = PAYABLES.get(flow.getString("type")).pay(flow);
                    flow.put("paid", true).put("result", result);
                    server.rows("payrecords").put(new JSONObject().put("id", server.nextId("payrecords"))
                            .put("card", flow.getString("card")).put("patientName", flow.getString("patientName"))
                            .put("deptName", flow.getString("deptName")).put("fee", flow.getString("fee"))
                            .put("type", flow.getString("type")).put("payTimes", Dates.now())
                            .put("lines", result.has("lines") ? result.get("lines") : new org.json.JSONArray()));
                }
                return new JSONObject().put("result", flow.getJSONObject("result"));
            }
        });
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
